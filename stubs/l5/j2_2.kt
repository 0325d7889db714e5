// Stand-in for the ads library's provider interface: zza_5() hands out what the provider holds.
package l5

interface j2_2 {
    fun zza_5(): Any?
}
