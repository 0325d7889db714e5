/*
 * Listens to the AdMob banner. On load it shows the container and puts the AdView in it, matching
 * the parent in both directions. On failure it passes the code and message to the callback, which
 * AdComponents uses to try StartApp. Other events only log.
 */
package app.ads

import adsupport.AdCallbacks
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import logging.Logger
import app.extensions.visible

class BannerAdListener(
    private val container: LinearLayoutCompat,
    private val adView: AdView,
    private val callback: AdCallbacks.Banner,
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        if (Logger.level() > 0)
            Logger.error("banner ad failed to load: ${adError.message}")
        // Code and message are joined by a space, so code 2 with "Network error" gives "2 Network
        // error".
        callback.onFailed(adError.code.toString() + " " + adError.message)
    }

    override fun onAdLoaded() {
        if (Logger.level() > 0)
            Logger.debug("banner ad loaded")
        container.visible()

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Emptying first detaches adView if an earlier load already added it, so addView is not
        // given a child that has a parent.
        container.removeAllViews()
        container.addView(adView, params)
    }

    override fun onAdOpened() {
        if (Logger.level() > 0)
            Logger.debug("banner ad opened")
    }

    override fun onAdClosed() {
        if (Logger.level() > 0)
            Logger.debug("banner ad closed")
    }

    override fun onAdClicked() {
        // banner clicked
        if (Logger.level() > 0)
            Logger.debug("banner ad clicked")
    }
}
