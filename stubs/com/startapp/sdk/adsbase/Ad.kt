// Stand-in for StartApp's Ad: the base of its ads, loaded on the main looper; a test's noFill makes loads fail.
package com.startapp.sdk.adsbase

import android.os.Handler
import android.os.Looper
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

abstract class Ad {
    var isReady = false
        private set

    // Called on the main looper with the fill, before the listener hears of it.
    protected open fun onFill() {}

    protected fun load(listener: AdEventListener) {
        Handler(Looper.getMainLooper()).post {
            isReady = !noFill
            if (isReady) onFill()
            if (isReady) listener.onReceiveAd(this) else listener.onFailedToReceiveAd(this)
        }
    }

    protected fun consume() {
        isReady = false
    }

    companion object {
        @JvmStatic
        var noFill = false
    }
}
