/*
 * Load listener for StartApp interstitials. A received ad is only logged, since readiness is
 * checked later through isReady, and a failure sends a fixed message to the callback.
 */
package app.ads

import adsupport.AdCallbacks
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import logging.Logger

class StartAppInterstitialListener(val callback: AdCallbacks.StartAppInterstitial) : AdEventListener {
    override fun onReceiveAd(p0: Ad) {
        if (Logger.level() > 0)
            Logger.debug("startapp inter received")
    }

    override fun onFailedToReceiveAd(p0: Ad?) {
        if (Logger.level() > 0)
            Logger.debug("startapp inter not received")
        callback.onFailed("startapp inter not received")
    }
}
