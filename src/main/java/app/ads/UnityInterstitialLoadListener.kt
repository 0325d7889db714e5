/*
 * Records Unity interstitial readiness in holder.loaded, the flag runAction checks. Success sets
 * it; failure reports to the callback and clears it. UnityInterstitialShowListener reuses this
 * class for each reload.
 */
package app.ads

import adsupport.AdCallback
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import logging.Logger

class UnityInterstitialLoadListener(
    private val callback: AdCallback,
    private val holder: UnityAdHolder
) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String?) {
        if (Logger.level() > 0)
            Logger.debug("unity inter loaded")
        // Only this line sets the flag to true.
        holder.loaded = true
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        if (Logger.level() > 0)
            Logger.debug("unity inter failed to load")
        // The placement id is passed on, not the error text. A null id gives "null".
        callback.onFailed(placementId.toString())
        holder.loaded = false
    }

}
