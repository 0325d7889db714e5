// Stand-in for Unity Ads' show listener.
package com.unity3d.ads

interface IUnityAdsShowListener {
    fun onUnityAdsShowStart(p0: String?)
    fun onUnityAdsShowClick(p0: String?)
    fun onUnityAdsShowFailure(p0: String?, p1: UnityAds.UnityAdsShowError?, p2: String?)
    fun onUnityAdsShowComplete(p0: String?, p1: UnityAds.UnityAdsShowCompletionState?)
}
