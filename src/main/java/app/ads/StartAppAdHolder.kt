/*
 * Shared StartApp state, null until set: the interstitial, the callback run on hide, and the two
 * native lists filled by their listeners.
 */
package app.ads

import adsupport.AdCallback
import android.content.Context
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.adsbase.StartAppAd

class StartAppAdHolder(val context: Context) {
    var ad: StartAppAd? = null
    var callback: AdCallback? = null
    var nativeAds: ArrayList<NativeAdDetails>? = null
    var nativeAdsSecondary: ArrayList<NativeAdDetails>? = null
}
