// Stand-in for AdMob's InterstitialAd: show reports shown, then dismissed on the main looper; a test's showFails makes it report a failed show.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        val callback = fullScreenContentCallback
        if (showFails) {
            callback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has expired."))
            return
        }
        callback?.onAdShowedFullScreenContent()
        // Dismissal follows on its own at the next main-looper turn, whereas AdMob's ad stays
        // until the user closes it.
        Handler(Looper.getMainLooper()).post { callback?.onAdDismissedFullScreenContent() }
    }

    companion object {
        @JvmStatic
        var showFails = false

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            request.load({ callback.onAdLoaded(InterstitialAd()) }, { callback.onAdFailedToLoad(it) })
        }
    }
}
