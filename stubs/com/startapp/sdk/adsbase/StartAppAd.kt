// Stand-in for StartApp's interstitial: showAd reports displayed, then hidden on the main looper.
package com.startapp.sdk.adsbase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

/**
 * Posts adHidden at once; StartApp waits until the user closes it.
 */
class StartAppAd(context: Context) : Ad() {
    fun loadAd(listener: AdEventListener) = load(listener)

    fun showAd(listener: AdDisplayListener): Boolean {
        if (!isReady) {
            listener.adNotDisplayed(this)
            return false
        }
        consume()
        listener.adDisplayed(this)
        Handler(Looper.getMainLooper()).post { listener.adHidden(this) }
        return true
    }
}
