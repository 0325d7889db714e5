// Stand-in for AdMob's FullScreenContentCallback: show events of a full-screen ad.
package com.google.android.gms.ads

/**
 * Lacks AdMob's onAdImpression and onAdClicked.
 */
abstract class FullScreenContentCallback {
    open fun onAdFailedToShowFullScreenContent(p0: AdError) {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
}
