// Stand-in for the ads library's flag registry: b provides a holder whose zza() gives l5.l2_2.a.
package g5

import l5.l2_2

class ka_2<T>(private val value: T) {
    fun zza(): T = value

    companion object {
        @JvmField
        val b = ka_2(ka_2(l2_2.a))
    }
}
