/*
 * Fills holder.nativeAds from the StartAppNativeAd it was built with once that ad is received. A
 * failure goes to onError with a fixed message.
 */
package app.ads

import adsupport.AdCallbacks
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import logging.Logger

class StartAppNativeListener(
    private val holder: StartAppAdHolder,
    private val nativeAd: StartAppNativeAd
) : AdEventListener {

    private val onError: (String) -> Unit = AdCallbacks.StartAppNative
    override fun onReceiveAd(p0: Ad) {
        if (Logger.level() > 0)
            Logger.debug("startapp native received")
        // Replaces any earlier list. Before the first success the field keeps its old value.
        holder.nativeAds = nativeAd.nativeAds
    }

    override fun onFailedToReceiveAd(p0: Ad?) {
        if (Logger.level() > 0)
            Logger.debug("startapp native failed to received")
        onError("startapp native failed to received")
    }

}
