/*
 * Lists the stored favourites with ad rows mixed in. onCreate only sets up the views and starts
 * the consent form; banner and native ads load once the consent manager calls onDismiss. onResume
 * rebuilds the whole list each time from the database and from whatever native ads have loaded so
 * far.
 */
package com.highfivestudio.lovewallpaperhd.presentation.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdComponents
import app.ads.item.NativeAdItem
import app.ads.item.StartAppAdItem
import app.photo.PhotoSelectAction
import app.photo.ScreenAction
import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.data.PhotoRepository
import ua.ItemAdapter
import ua.b_2

/** The favourite photos, with the native ads among them. */
class FavoriteActivity : AppCompatActivity() {
    private lateinit var ads: AdComponents
    private val repository by lazy { PhotoRepository(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite)
        findViewById<RecyclerView>(R.id.favoriteList).layoutManager = LinearLayoutManager(this)
        ads = AdComponents(this)
        // onDismiss is set before the form loads, because the consent callbacks invoke it when
        // they fire and skip it if it is still unset.
        ads.consentManager.onDismiss = {
            ads.loadAds(findViewById(R.id.bannerContainer))
            ads.loadNativeAds()
        }
        ads.consentManager.loadConsentForm(this)
    }

    override fun onResume() {
        super.onResume()
        // Read again on each return, so a photo favourited in the viewer is listed.
        val onSelect = PhotoSelectAction(this)
        // AdMob natives come first, then both StartApp lists; orEmpty is needed because those
        // lists stay null when nothing filled.
        val adItems = (ads.nativeAds.map { NativeAdItem(it) } +
                (ads.startAppManager.nativeAds.orEmpty() + ads.startAppManager.nativeAdsSecondary.orEmpty())
                    .map { StartAppAdItem(it) }).iterator()
        val items = mutableListOf<b_2>()
        // One ad after every third photo; the ads left over close the list.
        repository.favorites().forEachIndexed { index, photo ->
            items.add(PhotoItem(photo, onSelect))
            // With 7 favourites and 4 ads, the list shows photos 1 to 3, an ad, photos 4 to 6, an
            // ad, photo 7, and then the other two ads.
            if (index % 3 == 2 && adItems.hasNext()) items.add(adItems.next())
        }
        adItems.forEach { items.add(it) }
        findViewById<RecyclerView>(R.id.favoriteList).adapter = ItemAdapter(items)
    }

    fun runAction(action: ScreenAction, immediate: Boolean) = ads.runAction(action, immediate)
}
