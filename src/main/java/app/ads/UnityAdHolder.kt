/*
 * Shows the Unity interstitial when the loaded flag is set, and otherwise runs the callback at
 * once.
 */
package app.ads

import adsupport.AdIds
import android.app.Activity
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class UnityAdHolder(val activity: Activity) {
    var loaded = false
    var listener: UnityInterstitialShowListener? = null
    fun showInterstitial(callback: () -> Unit) {
        if (loaded) {
            UnityAds.show(activity, AdIds.UNITY_INTERSTITIAL_ID, UnityAdsShowOptions(), listener)
            // Cleared right away, so a repeat call before the next load runs the callback.
            loaded = false
        } else {
            callback()
        }
    }
}
