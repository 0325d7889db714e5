// Stand-in for the consent SDK's provider interface: zzb() hands out what the provider holds.
package f5

interface s0 {
    fun zzb(): Any?
}
