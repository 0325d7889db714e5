// Stand-in for StartApp's display listener.
package com.startapp.sdk.adsbase.adlisteners

import com.startapp.sdk.adsbase.Ad

interface AdDisplayListener {
    fun adHidden(p0: Ad?)
    fun adDisplayed(p0: Ad?)
    fun adClicked(p0: Ad?)
    fun adNotDisplayed(p0: Ad?)
}
