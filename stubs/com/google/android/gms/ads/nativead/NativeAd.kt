// Stand-in for AdMob's NativeAd: its call to action and icon (none in a stand-in fill).
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

/**
 * Lacks AdMob's headline, body and destroy().
 */
class NativeAd(val callToAction: String? = null, val icon: Image? = null) {
    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
