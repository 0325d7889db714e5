// Stand-in for AdMob's NativeAdView: holds the asset views and the ad bound to them.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var callToActionView: View? = null
    var iconView: View? = null
    private var ad: NativeAd? = null
    val nativeAd: NativeAd? get() = ad

    /**
     * Only stores the ad, whereas AdMob's also registers the asset views.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }
}
