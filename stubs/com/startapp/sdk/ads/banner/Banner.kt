// Stand-in for StartApp's banner view: loadAd reports to its listener on the main looper (Ad.noFill: fails).
package com.startapp.sdk.ads.banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.startapp.sdk.adsbase.Ad

class Banner(activity: Activity, private val listener: BannerListener) : FrameLayout(activity) {
    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            if (Ad.noFill) listener.onFailedToReceiveAd(this) else listener.onReceiveAd(this)
        }
    }
}
