/*
 * Binds a Google Mobile Ads native ad into a list row. c finds the row's NativeAdView and gives it
 * its media, call-to-action and icon child views. It then fills in or hides those views depending
 * on which ad fields are null, and hands the ad to the view last. d supplies the row layout, which
 * must contain these view ids.
 */
package app.ads.item

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton

import app.extensions.visible

import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.highfivestudio.lovewallpaperhd.R

import ta.c_2

import ua.a_2
import ua.b_2

class NativeAdItem(@JvmField val nativeAd: NativeAd) : b_2() {
    override fun d(): Int {
        return R.layout.item_row_native_ad
    }

    @SuppressLint("SetTextI18n")
    override fun c(holder: c_2) {
        val itemRow = holder as a_2
        val nativeAdView=itemRow.itemView.findViewById<NativeAdView>(R.id.nativeAdView)
        nativeAdView.mediaView= itemRow.itemView.findViewById<MediaView>(R.id.ad_media)

        nativeAdView.callToActionView=itemRow.itemView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
        nativeAdView.iconView=itemRow.itemView.findViewById<ImageView>(R.id.ad_app_icon)

        // A missing call-to-action keeps its space in the row (INVISIBLE), while a missing icon
        // below gives up its space (GONE).
        if (nativeAd.callToAction == null) {
            nativeAdView.callToActionView?.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView?.visible()
            (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            nativeAdView.iconView?.visibility = View.GONE
        } else {
            Glide.with(itemRow.itemView.context).load(nativeAd.icon?.drawable)
                .into(itemRow.itemView.findViewById<ImageView>(R.id.ad_app_icon))
        }
        // This is called after the asset views are assigned, so the native ad view already knows
        // which child views belong to the ad when it receives it.
        nativeAdView.setNativeAd(nativeAd)

    }
}
