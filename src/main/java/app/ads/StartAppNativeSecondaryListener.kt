/*
 * Works like StartAppNativeListener but writes holder.nativeAdsSecondary, so a second
 * StartAppNativeAd fills a list of its own.
 */
package app.ads

import adsupport.AdCallbacks
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import logging.Logger

class StartAppNativeSecondaryListener(
    private val holder: StartAppAdHolder,
    private val nativeAd: StartAppNativeAd
) : AdEventListener {

    private val onError: (String) -> Unit = AdCallbacks.StartAppNative
    override fun onReceiveAd(p0: Ad) {
        if (Logger.level() > 0)
            // The same text as the primary listener, so log lines do not tell the two loads apart.
            Logger.debug("startapp native received")
        holder.nativeAdsSecondary = nativeAd.nativeAds
    }

    override fun onFailedToReceiveAd(p0: Ad?) {
        if (Logger.level() > 0)
            Logger.debug("startapp native failed to received")
        onError("startapp native failed to received")
    }

}
