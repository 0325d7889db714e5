package app.ads

import adsupport.AdCallback
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import logging.Logger

class UnityInterstitialLoadListener(
    private val callback: AdCallback,
    private val holder: UnityAdHolder
) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(p0: String?) {
        if (Logger.level() > 0)
            Logger.debug("unity inter loaded")
        holder.loaded = true
    }

    override fun onUnityAdsFailedToLoad(
        p0: String?,
        p1: UnityAds.UnityAdsLoadError?,
        p2: String?
    ) {
        if (Logger.level() > 0)
            Logger.debug("unity inter failed to load")
        // p0 is the placement id, not the error text. A null id gives "null".
        callback.onFailed(p0.toString())
        // Cleared so that showInterstitial falls back to its callback.
        holder.loaded = false
    }

}
