/*
 * Follows a shown StartApp interstitial. Hiding reaches the holder's callback, which in
 * AdComponents runs the pending action and loads the next ad. Display and click only log.
 */
package app.ads

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import logging.Logger

class StartAppDisplayListener(
    private val holder: StartAppAdHolder,
    private val onNotDisplayed: () -> Unit
) : AdDisplayListener {
    override fun adHidden(p0: Ad?) {
        if (Logger.level() > 0)
            Logger.debug("startapp inter hidden")
        // Read when the ad hides, so the callback last set on the holder is the one called. When
        // it is null, nothing runs.
        holder.callback?.onClosed()
    }

    override fun adClicked(p0: Ad?) {
        if (Logger.level() > 0)
            Logger.debug("startapp inter clicked")
    }

    override fun adDisplayed(p0: Ad?) {
        if (Logger.level() > 0)
            Logger.debug("startapp inter displayed")
    }

    override fun adNotDisplayed(p0: Ad?) {
        if (Logger.level() > 0)
            Logger.debug("startapp inter not displayed")
        // onNotDisplayed runs only here, when nothing was displayed, so the caller can go on
        // without an ad.
        onNotDisplayed()
    }
}
