// Stand-in for the consent SDK's form provider: a.zzb() builds a form of the page and records it on the component.
package f5

class f_2(component: v0, page: v0.Page) {
    @JvmField
    val a: s0 = object : s0 {
        override fun zzb() = p_2(component, page).also { component.form = it }
    }
}
