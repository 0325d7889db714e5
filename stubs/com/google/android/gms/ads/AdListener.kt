// Stand-in for AdMob's AdListener: banner and native load events.
package com.google.android.gms.ads

/**
 * Lacks AdMob's onAdImpression.
 */
abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
    open fun onAdClicked() {}
}
