/*
 * Holds the ids each ad chain passes to its SDK; as const val they are inlined at every use.
 */
package adsupport

/** Ad unit and placement ids (AdMob's published test units, Unity's default placements). */
object AdIds {
    const val ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
    const val ADMOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
    const val ADMOB_NATIVE_ID = "ca-app-pub-3940256099942544/2247696110"
    /**
     * The Unity ids are placement names, unlike the slash-separated AdMob unit ids above.
     */
    const val UNITY_BANNER_ID = "Banner_Android"
    const val UNITY_INTERSTITIAL_ID = "Interstitial_Android"
    const val UNITY_REWARDED_ID = "Rewarded_Android"
}
