/*
 * Stores a loaded AdMob interstitial in the manager and attaches a show callback that carries the
 * same callback, manager and request, so each dismissal can load the next ad the same way.
 */
package app.ads

import adsupport.AdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import logging.Logger

class InterstitialLoadCallback(
    private val callback: AdCallback,
    private val manager: ConsentManager,
    private val request: AdRequest,
) :
    InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        if (Logger.level() > 0)
            Logger.error("interstitial ad failed to load : ${adError.message}")
        // Clearing the slot keeps runAction from showing an old ad. onFailed then starts the
        // fallback interstitials in AdComponents.
        manager.interstitialAd = null
        callback.onFailed(adError.message)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        if (Logger.level() > 0)
            Logger.debug("interstitial ad loaded")
        manager.interstitialAd = interstitialAd
        interstitialAd.fullScreenContentCallback =
            InterstitialShowCallback(callback, manager, request)
    }
}
