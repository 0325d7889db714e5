/*
 * Logs StartApp banner events and, only on failure, calls the callback with a fixed message, which
 * AdComponents uses to load the Unity banner. Impressions and clicks are ignored.
 */
package app.ads

import adsupport.AdCallbacks
import android.view.View
import com.startapp.sdk.ads.banner.BannerListener
import logging.Logger

class StartAppBannerListener(val callback: AdCallbacks.StartAppBanner) : BannerListener {
    override fun onReceiveAd(p0: View?) {
        if (Logger.level() > 0)
            Logger.debug("startapp banner received")
    }

    override fun onFailedToReceiveAd(p0: View?) {
        if (Logger.level() > 0)
            Logger.debug("startapp banner failed to received")
        callback.onFailed("startapp banner failed")
    }

    override fun onImpression(p0: View?) {

    }

    override fun onClick(p0: View?) {

    }
}
