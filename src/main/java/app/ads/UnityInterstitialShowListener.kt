/*
 * Ends a shown Unity interstitial. A failure to show and a completion both call callback.onClosed
 * and clear holder.loaded. Only completion loads the next ad, reusing the same callback and
 * holder.
 */
package app.ads

import adsupport.AdIds
import adsupport.UnityInterstitialCallback
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import logging.Logger

class UnityInterstitialShowListener(
    private val callback: UnityInterstitialCallback,
    private val holder: UnityAdHolder
) : IUnityAdsShowListener {
    override fun onUnityAdsShowStart(placementId: String?) {
        if (Logger.level() > 0)
            Logger.debug("unity inter onUnityAdsShowStart")
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        if (Logger.level() > 0)
            Logger.debug("unity inter onUnityAdsShowClick")
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        if (Logger.level() > 0)
            Logger.debug("unity inter failure to show")
        callback.onClosed()
        // No reload follows a failure, so runAction skips Unity until the fallbacks are loaded
        // again.
        holder.loaded = false
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState?
    ) {
        if (Logger.level() > 0)
            Logger.debug("unity inter onUnityAdsShowComplete")
        // Cleared before the new load starts, so a success the load reports is not undone here.
        holder.loaded = false
        UnityAds.load(
            AdIds.UNITY_INTERSTITIAL_ID,
            UnityInterstitialLoadListener(callback, holder)
        )
        callback.onClosed()
    }

}
