// Stand-in for the consent SDK's main-thread holder: the main Handler (a) and its executor (b).
package f5

import android.os.Handler
import android.os.Looper

object o0_2 {
    @JvmField
    val a = Handler(Looper.getMainLooper())

    @JvmField
    val b = n0_2()
}
