/*
 * Drives ads from three networks for one activity: a banner that falls back from AdMob to StartApp
 * to Unity, an interstitial before every third counted action, and native ads. A failed AdMob
 * interstitial load reaches adMobCallback, which loads the Unity and StartApp interstitials
 * instead. runAction parks the action in pending and shows the first ready interstitial, and the
 * close paths lead back to runPending. The ad slots it reads are shared with the listeners.
 */
package app.ads

import adsupport.AdCallback
import adsupport.AdIds
import adsupport.UnityInterstitialCallback
import android.app.Activity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.extensions.visible
import app.photo.ScreenAction
import app.prefs.PageClickStore
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerListener
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import logging.Logger

class AdComponents(activity: Activity) {
    var consentManager: ConsentManager = ConsentManager(activity)
    var startAppManager: StartAppAdHolder = StartAppAdHolder(activity)
    var unityManager: UnityAdHolder = UnityAdHolder(activity)
    var clickStore: PageClickStore = PageClickStore(activity)

    /**
     * Replaced on each loadNativeAds call and filled as AdMob delivers ads, so it can hold fewer
     * than NATIVE_COUNT ads, or none.
     */
    var nativeAds: List<NativeAd> = emptyList()
    private val request = AdRequest.Builder().build()

    // The action waiting for the shown interstitial to close.
    private var pending: ScreenAction? = null

    /**
     * A failed AdMob load switches to the fallback interstitials. A dismissal, or a failure to
     * show, runs the pending action.
     */
    private val adMobCallback = object : AdCallback {
        override fun onFailed(message: String) = loadFallbackInterstitials()
        override fun onClosed() = runPending()
    }

    private val startAppCallback = object : AdCallback {
        override fun onFailed(message: String) = Logger.error("startapp inter failed: $message")
        override fun onClosed() {
            runPending()
            // Reloads the same StartAppAd so that a later runAction finds it ready. Nothing
            // happens when ad is null.
            startAppManager.ad?.loadAd(StartAppInterstitialListener(::onFailed))
        }
    }

    /** Banner (AdMob, else StartApp, else Unity) into the hidden container, and the interstitials. */
    fun loadAds(bannerContainer: LinearLayoutCompat) {
        val adView = AdView(consentManager.activity)
        adView.adUnitId = AdIds.ADMOB_BANNER_ID
        // A failed AdMob banner moves on to the StartApp banner.
        adView.adListener = BannerAdListener(bannerContainer, adView) { loadStartAppBanner(bannerContainer) }
        adView.loadAd(request)
        InterstitialAd.load(
            consentManager.activity, AdIds.ADMOB_INTERSTITIAL_ID, request,
            InterstitialLoadCallback(adMobCallback, consentManager, request)
        )
    }

    private fun loadStartAppBanner(container: LinearLayoutCompat) {
        val listener = StartAppBannerListener { loadUnityBanner(container) }
        // Also shows the container when an ad arrives, since StartAppBannerListener.onReceiveAd
        // only logs.
        val banner = Banner(consentManager.activity, object : BannerListener by listener {
            override fun onReceiveAd(p0: View?) {
                listener.onReceiveAd(p0)
                container.visible()
            }
        })
        container.removeAllViews()
        container.addView(banner)
        banner.loadAd()
    }

    private fun loadUnityBanner(container: LinearLayoutCompat) {
        val banner = BannerView(consentManager.activity, AdIds.UNITY_BANNER_ID)
        // The callback is empty, so a Unity failure ends the banner chain.
        banner.listener = UnityBannerListener(container) { }
        container.removeAllViews()
        container.addView(banner)
        banner.load()
    }

    // AdMob has no interstitial: Unity's (with its rewarded) and StartApp's are loaded instead.
    private fun loadFallbackInterstitials() {
        val unityCallback = UnityInterstitialCallback(::runPending)
        // Set before loading, because showInterstitial hands this listener to UnityAds.show once
        // loaded turns true.
        unityManager.listener = UnityInterstitialShowListener(unityCallback, unityManager)
        UnityAds.load(AdIds.UNITY_INTERSTITIAL_ID, UnityInterstitialLoadListener(unityCallback, unityManager))
        UnityAds.load(AdIds.UNITY_REWARDED_ID, UnityRewardedLoadListener(unityManager) { })
        // Each AdMob load failure replaces the StartApp ad and callback in the holder and starts a
        // fresh load.
        val ad = StartAppAd(consentManager.activity)
        startAppManager.ad = ad
        startAppManager.callback = startAppCallback
        ad.loadAd(StartAppInterstitialListener(startAppCallback::onFailed))
    }

    /** AdMob natives into nativeAds; StartApp's into startAppManager.nativeAds and nativeAdsSecondary. */
    fun loadNativeAds() {
        val ads = ArrayList<NativeAd>()
        nativeAds = ads
        AdLoader.Builder(consentManager.activity, AdIds.ADMOB_NATIVE_ID)
            .forNativeAd { ads.add(it) }
            .withAdListener(NativeAdLoadListener { })
            .build()
            .loadAds(request, NATIVE_COUNT)
        val primary = StartAppNativeAd(consentManager.activity)
        primary.loadAd(NATIVE_COUNT, StartAppNativeListener(startAppManager, primary))
        val secondary = StartAppNativeAd(consentManager.activity)
        secondary.loadAd(NATIVE_COUNT, StartAppNativeSecondaryListener(startAppManager, secondary))
    }

    /**
     * Runs the action, at once when immediate. Otherwise every third counted click first shows the
     * ready interstitial (AdMob, else Unity, else StartApp) and runs the action when it closes.
     */
    fun runAction(action: ScreenAction, immediate: Boolean) {
        if (immediate) return action.run()
        // The stored count plus one. With a stored 0, calls give 1 and 2, which run at once, then
        // 3, which shows an ad first, then 4 and 5, then 6, which shows an ad first.
        val count = clickStore.prefs.getInt("page_clicked_counted", 0) + 1
        clickStore.saveClickCount(count)
        if (count % 3 != 0) return action.run()
        pending = action
        val adMob = consentManager.interstitialAd
        val startApp = startAppManager.ad
        // The first ready network wins: the AdMob slot, then Unity's loaded flag, then StartApp's
        // isReady. With none ready, runPending runs the action at once.
        when {
            adMob != null -> adMob.show(consentManager.activity)
            unityManager.loaded -> unityManager.showInterstitial(::runPending)
            startApp != null && startApp.isReady ->
                startApp.showAd(StartAppDisplayListener(startAppManager, ::runPending))
            else -> runPending()
        }
    }

    /**
     * Clearing before running makes the action run once even if several close paths fire. It also
     * lets an action that calls runAction again park a new one.
     */
    private fun runPending() {
        val action = pending ?: return
        pending = null
        action.run()
    }

    private companion object {
        const val NATIVE_COUNT = 3
    }
}
