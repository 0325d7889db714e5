// Stand-in for AdMob's native AdLoader: loadAds hands each native ad to the forNativeAd listener.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val onLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val listener: AdListener?
) {
    class Builder(context: Context, adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null
        fun forNativeAd(l: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = l }
        fun withAdListener(l: AdListener) = apply { listener = l }
        fun build() = AdLoader(onLoaded, listener)
    }

    fun loadAds(request: AdRequest, count: Int) {
        request.load({
            // Always gives exactly count blank ads, whereas AdMob's loadAds may deliver fewer than
            // asked.
            repeat(count) { onLoaded?.onNativeAdLoaded(NativeAd()) }
            listener?.onAdLoaded()
        }, { listener?.onAdFailedToLoad(it) })
    }
}
