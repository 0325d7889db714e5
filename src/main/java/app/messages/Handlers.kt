/*
 * Each handler holds just the int mode it was built with; or0 has the single method zzr.
 */
package app.messages

// The mode handlers ActivityLauncher holds.
class ze0(val mode: Int)

class xg0(val mode: Int)

class eh0(val mode: Int)

// What ActivityLauncher.zza_6 releases.
interface or0 {
    fun zzr()
}
