// Stand-in for StartApp's banner listener.
package com.startapp.sdk.ads.banner

import android.view.View

interface BannerListener {
    fun onReceiveAd(p0: View?)
    fun onFailedToReceiveAd(p0: View?)
    fun onImpression(p0: View?)
    fun onClick(p0: View?)
}
