// Stand-in for Unity Ads: placements load on the main looper (noFill: they fail); show plays a loaded one once.
package com.unity3d.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

object UnityAds {
    enum class UnityAdsLoadError { NO_FILL }
    enum class UnityAdsShowError { NOT_READY }
    enum class UnityAdsShowCompletionState { COMPLETED }

    @JvmStatic
    var noFill = false
    private val loaded = HashSet<String>()

    @JvmStatic
    fun load(placementId: String, listener: IUnityAdsLoadListener?) {
        Handler(Looper.getMainLooper()).post {
            if (noFill) {
                listener?.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill")
            } else {
                loaded.add(placementId)
                listener?.onUnityAdsAdLoaded(placementId)
            }
        }
    }

    @JvmStatic
    fun show(activity: Activity, placementId: String, options: UnityAdsShowOptions, listener: IUnityAdsShowListener?) {
        if (!loaded.remove(placementId)) {
            listener?.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not loaded")
            return
        }
        listener?.onUnityAdsShowStart(placementId)
        // Every show completes with COMPLETED one main-looper turn later, unlike Unity Ads, which
        // reports SKIPPED for a skipped ad.
        Handler(Looper.getMainLooper()).post { listener?.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED) }
    }
}
