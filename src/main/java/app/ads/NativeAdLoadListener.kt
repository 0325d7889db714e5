/*
 * Forwards the message of a failed AdMob native load to the callback. Loaded ads arrive through
 * the AdLoader's forNativeAd handler, not here.
 */
package app.ads

import adsupport.AdCallbacks
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.Logger

class NativeAdLoadListener(private val callback: AdCallbacks.NativeLoad) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        if (Logger.level() > 0)
            Logger.debug("native ad failed to load: ${adError.message}")
        callback.onFailed(adError.message)
    }

}
