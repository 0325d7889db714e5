// Stand-in for StartApp's native ad: loadAd fills nativeAds with the asked number of ads.
package com.startapp.sdk.ads.nativead

import android.content.Context
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppNativeAd(context: Context) : Ad() {
    val nativeAds = ArrayList<NativeAdDetails>()
    private var count = 0

    /**
     * Takes a count, whereas StartApp's loadAd takes NativeAdPreferences.
     */
    fun loadAd(adsNumber: Int, listener: AdEventListener) {
        count = adsNumber
        load(listener)
    }

    override fun onFill() {
        nativeAds.clear()
        repeat(count) { nativeAds.add(NativeAdDetails()) }
    }
}
