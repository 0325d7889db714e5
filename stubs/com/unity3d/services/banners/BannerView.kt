// Stand-in for Unity's banner view: load reports to its listener on the main looper (UnityAds.noFill: fails).
package com.unity3d.services.banners

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.unity3d.ads.UnityAds

/**
 * Takes no banner size, unlike Unity's BannerView, whose constructor also needs a UnityBannerSize.
 */
class BannerView(activity: Activity, val placementId: String) : FrameLayout(activity) {
    var listener: IListener? = null

    fun load() {
        Handler(Looper.getMainLooper()).post {
            if (UnityAds.noFill) listener?.onBannerFailedToLoad(this, BannerErrorInfo("No fill"))
            else listener?.onBannerLoaded(this)
        }
    }

    interface IListener {
        fun onBannerLoaded(view: BannerView?)
        fun onBannerClick(view: BannerView?)
        fun onBannerFailedToLoad(view: BannerView?, info: BannerErrorInfo?)
        fun onBannerLeftApplication(view: BannerView?)
    }
}
