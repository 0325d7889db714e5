package app.ads

import adsupport.UnityRewardedCallback
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import logging.Logger

/**
 * Success only logs. Rewarded ads keep no loaded flag.
 */
class UnityRewardedLoadListener(
    private val holder: UnityAdHolder,
    private val callback: UnityRewardedCallback
) :
    IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(p0: String?) {
        if (Logger.level() > 0)
            Logger.debug("unity rewarded loaded")
    }

    override fun onUnityAdsFailedToLoad(
        p0: String?,
        p1: UnityAds.UnityAdsLoadError?,
        p2: String?
    ) {
        if (Logger.level() > 0)
            Logger.debug("unity rewarded failed to load")
        // Sends the placement id p0, or "null" when it is absent, not the error message.
        callback.onFailed(p0.toString())
    }

}
