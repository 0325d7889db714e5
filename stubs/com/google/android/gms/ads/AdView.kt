// Stand-in for AdMob's banner AdView: loadAd reports to adListener on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null

    /**
     * Needs no ad size, whereas AdMob's throws without one.
     */
    fun loadAd(request: AdRequest) {
        request.load({ adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
    }
}
