// Stand-in for AdMob's AdRequest: every AdMob load goes through it; a test's noFill makes loads fail.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    // Answers on the main looper: a fill, or error 3 (no fill) while noFill is set.
    internal fun load(onLoaded: () -> Unit, onFailed: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (noFill) onFailed(LoadAdError(3, "No fill.")) else onLoaded()
        }
    }

    companion object {
        @JvmStatic
        var noFill = false
    }
}
