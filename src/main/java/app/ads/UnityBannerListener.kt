/*
 * Last step of the banner chain. A loaded Unity banner is centred horizontally and its container
 * shown, and a failure passes the message to the callback. Clicks and leaving the app are ignored.
 */
package app.ads

import adsupport.AdCallbacks
import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import logging.Logger
import app.extensions.visible

class UnityBannerListener(
    private val container: LinearLayoutCompat,
    private val callback: AdCallbacks.UnityBanner
) :
    BannerView.IListener {

    override fun onBannerClick(view: BannerView?) {

    }

    override fun onBannerFailedToLoad(view: BannerView?, info: BannerErrorInfo?) {
        if (Logger.level() > 0)
            Logger.debug("unity banner failed to load ${info?.errorMessage}")
        // A null info or message is sent as an empty string.
        callback.onFailed(info?.errorMessage ?: "")
    }

    override fun onBannerLeftApplication(view: BannerView?) {

    }

    override fun onBannerLoaded(view: BannerView?) {
        if (Logger.level() > 0)
            Logger.debug("unity banner loaded")
        container.gravity = Gravity.CENTER_HORIZONTAL
        container.visible()
    }
}
