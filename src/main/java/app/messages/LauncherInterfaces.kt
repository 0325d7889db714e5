/*
 * uf and hb2 carry methods; the tests show zza_6 casting its argument to or0.
 */
package app.messages

// The interfaces ActivityLauncher implements; those without members only mark it.
interface uf {
    fun zza(): Array<je>
}

interface hb2 {
    fun zza_6(o: Any?)
}

interface uk2

interface ke

interface kq0

interface ir2
