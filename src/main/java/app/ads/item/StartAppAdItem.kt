/*
 * Binds a native ad from the StartApp SDK into a list row. c loads the ad image and shows the
 * title container with its title and star rating only when a title exists. It labels the button by
 * whether the ad is an app, and finally registers the card and the button for ad interaction. d
 * names the layout that must contain these view ids.
 */
package app.ads.item

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView

import app.extensions.loadImage
import logging.Logger

import com.highfivestudio.lovewallpaperhd.R
import com.startapp.sdk.ads.nativead.NativeAdDetails

import ta.c_2

import ua.a_2
import ua.b_2

class StartAppAdItem(@JvmField val nativeAdDetails: NativeAdDetails) : b_2() {
    override fun d(): Int {
        return R.layout.native_startapp_layout
    }

    @SuppressLint("SetTextI18n")
    override fun c(holder: c_2) {
        val itemRow = holder as a_2
        if (Logger.level() > 0) {
            Logger.debug(nativeAdDetails.toString())
        }
        itemRow.itemView.findViewById<AppCompatImageView>(R.id.imageAd).loadImage(nativeAdDetails.imageUrl?:"")
        nativeAdDetails.let {
            // Without a title, the container keeps whatever visibility the layout gives it, and
            // the rating bar is left untouched.
            if (it.title != null) {
                itemRow.itemView.findViewById<LinearLayoutCompat>(R.id.titleContainer).visibility = View.VISIBLE
                itemRow.itemView.findViewById<AppCompatTextView>(R.id.txtTitle).text = it.title
                itemRow.itemView.findViewById<RatingBar>(R.id.ad_stars).rating = it.rating
            }
        }

        itemRow.itemView.findViewById<Button>(R.id.button).text =
                if (nativeAdDetails.isApp) "Install" else "Open"
        nativeAdDetails.registerViewForInteraction(
            itemRow.itemView.findViewById<CardView>(R.id.card),
            listOf(itemRow.itemView.findViewById<Button>(R.id.button))
        )
    }
}
