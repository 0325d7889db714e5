/*
 * Load listener for the Unity rewarded placement. Success is only logged, and failure goes to the
 * callback, which AdComponents passes as an empty lambda.
 */
package app.ads

import adsupport.UnityRewardedCallback
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import logging.Logger

class UnityRewardedLoadListener(
    private val holder: UnityAdHolder,
    private val callback: UnityRewardedCallback
) :
    IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String?) {
        if (Logger.level() > 0)
            Logger.debug("unity rewarded loaded")
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        if (Logger.level() > 0)
            Logger.debug("unity rewarded failed to load")
        // Sends placementId, or "null" when it is absent, not the error message.
        callback.onFailed(placementId.toString())
    }

}
