package app.ads

import adsupport.AdCallback
import adsupport.AdIds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import logging.Logger

/**
 * Once an interstitial is shown, the manager drops it. When it is dismissed, the next one is
 * loaded.
 */
class InterstitialShowCallback(
    private val callback: AdCallback,
    private val manager: ConsentManager,
    private val request: AdRequest
) : FullScreenContentCallback() {

    /**
     * The ad that failed is dropped, and the rest goes as on dismissal: the callback is told and the
     * next ad is loaded.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        if (Logger.level() > 0) Logger.debug("interstitial ad onAdFailedToShowFullScreenContent")
        // called when fullscreen content failed to show
        manager.interstitialAd = null
        onAdDismissedFullScreenContent()
    }

    /**
     * Clearing the ad here means later code finds null until a reload succeeds.
     */
    override fun onAdShowedFullScreenContent() {
        if (Logger.level() > 0) Logger.debug("interstitial ad onAdShowedFullScreenContent")
        // called when fullscreen content is shown
        manager.interstitialAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        if (Logger.level() > 0) Logger.debug("interstitial ad onAdDismissedFullScreenContent")
        // called when fullscreen content is dismissed
        callback.onClosed()
        // Loads the next ad with the same callback and request, so the chain continues after every
        // dismissal.
        InterstitialAd.load(
            manager.activity,
            AdIds.ADMOB_INTERSTITIAL_ID,
            request,
            InterstitialLoadCallback(callback, manager, request)
        )
    }

}
