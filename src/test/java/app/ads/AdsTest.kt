/*
 * Robolectric tests of the ad and consent chain, driven through AdComponents: the consent form's
 * show, dismissal and timeout, the banner fallback, interstitials on the third click, and native
 * ads. Static switches force no fill or a failing show, and fill() resets them after each test.
 * Time moves forward only by idling the main looper.
 */
package app.ads

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import app.photo.ScreenAction
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.adsbase.Ad
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import f5.v0
import f5.w_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val ads = AdComponents(activity)
    /**
     * Starts GONE, so the tests can see loadAds reveal the container once a banner is in.
     */
    private val container = LinearLayoutCompat(activity).apply { visibility = View.GONE }
    private var dismissed = 0
    private var runs = 0
    private val action = object : ScreenAction {
        override fun run() {
            runs++
        }
    }

    @Before
    fun setUp() {
        // Counts onDismiss calls instead of loading ads.
        ads.consentManager.onDismiss = { dismissed++ }
    }

    /**
     * The switches are static, so without this reset they would leak into later tests.
     */
    @After
    fun fill() {
        AdRequest.noFill = false
        Ad.noFill = false
        UnityAds.noFill = false
        InterstitialAd.showFails = false
    }

    /**
     * Runs main-looper work due within the given simulated seconds; 0 runs only what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The consent form's JavaScript bridge named consent, through which the tests send ready and
     * dismiss.
     */
    private fun bridge() = shadowOf(v0.a(activity).form!!.g).getJavascriptInterface("consent") as w_2.Js

    /**
     * Non-immediate runs, each of which the click count records.
     */
    private fun click(times: Int) = repeat(times) { ads.runAction(action, false) }

    @Test
    fun consentFormIsShownAndItsDismissalRunsOnDismiss() {
        ads.consentManager.loadConsentForm(activity)
        // ready makes the form get stored on the manager and show as a dialog.
        bridge().send("ready")
        idle()
        assertNotNull(ads.consentManager.consentForm)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(0, dismissed)
        bridge().send("dismiss")
        // After dismiss and 10 idle seconds, the dialog is gone and onDismiss has run once.
        idle(10)
        assertFalse(dialog.isShowing)
        assertEquals(1, dismissed)
    }

    @Test
    fun consentTimeoutStillRunsOnDismiss() {
        ads.consentManager.loadConsentForm(activity)
        // With no ready message, onDismiss fires at 10 seconds, not at 9.
        idle(9)
        assertEquals(0, dismissed)
        idle(1)
        assertEquals(1, dismissed)
        bridge().send("ready")
        idle()
        // A ready that arrives after the timeout stores no form.
        assertNull(ads.consentManager.consentForm)
        // With c().b reset, a new load calls onDismiss at once, before any idling.
        v0.a(activity).c().b.set(null)
        ads.consentManager.loadConsentForm(activity)
        assertEquals(2, dismissed)
    }

    @Test
    fun bannerFallsBackFromAdMobToStartAppToUnity() {
        AdRequest.noFill = true
        ads.loadAds(container)
        // The container is still GONE right after loadAds, because the fallback completes only
        // when the looper runs.
        assertEquals(View.GONE, container.visibility)
        idle()
        // AdMob filled nothing, so the StartApp Banner takes the container.
        assertTrue(container.getChildAt(0) is Banner)
        assertEquals(View.VISIBLE, container.visibility)

        val other = LinearLayoutCompat(activity).apply { visibility = View.GONE }
        Ad.noFill = true
        AdComponents(activity).loadAds(other)
        idle()
        // With StartApp empty too, Unity's BannerView is the only child, so failed banners leave
        // no views behind.
        assertEquals(1, other.childCount)
        assertTrue(other.getChildAt(0) is BannerView)
        assertEquals(View.VISIBLE, other.visibility)
    }

    @Test
    fun thirdClickShowsAdMobInterstitialThenRunsActionAndReloads() {
        ads.loadAds(container)
        idle()
        assertTrue(container.getChildAt(0) is AdView)
        val first = ads.consentManager.interstitialAd
        assertNotNull(first)
        click(3)
        // The first two clicks run at once; the third waits for the interstitial to close.
        assertEquals(2, runs)
        idle()
        assertEquals(3, runs)
        assertNotNull(ads.consentManager.interstitialAd)
        // A newly loaded interstitial replaces the one that was shown.
        assertNotSame(first, ads.consentManager.interstitialAd)
        // The click count is kept in SharedPreferences under page_clicked_counted.
        assertEquals(3, ads.clickStore.prefs.getInt("page_clicked_counted", 0))
        ads.runAction(action, true)
        assertEquals(4, runs)
    }

    @Test
    fun interstitialThatFailsToShowStillRunsActionAndReloads() {
        ads.loadAds(container)
        idle()
        val first = ads.consentManager.interstitialAd
        InterstitialAd.showFails = true
        click(3)
        // When show fails, the third click runs the action straight away, and a reload still
        // follows.
        assertEquals(3, runs)
        idle()
        assertNotNull(ads.consentManager.interstitialAd)
        assertNotSame(first, ads.consentManager.interstitialAd)
    }

    @Test
    fun withoutAdMobUnityThenStartAppInterstitialsAreShown() {
        AdRequest.noFill = true
        ads.loadAds(container)
        idle()
        // Without AdMob, the Unity interstitial gets loaded and the rewarded load is logged.
        assertTrue(ads.unityManager.loaded)
        assertTrue(ShadowLog.getLogsForTag("LoveWallpaper").any { it.msg == "unity rewarded loaded" })
        click(3)
        assertEquals(2, runs)
        UnityAds.noFill = true
        idle()
        // Closing the Unity ad runs the action; its reload finds no fill, so loaded turns false.
        assertEquals(3, runs)
        assertFalse(ads.unityManager.loaded)
        click(3)
        // The StartApp interstitial now holds back the third click.
        assertEquals(5, runs)
        Ad.noFill = true
        idle()
        assertEquals(6, runs)
        assertFalse(ads.startAppManager.ad!!.isReady)
        click(3)
        // With no interstitial ready at all, every click runs at once.
        assertEquals(9, runs)
    }

    @Test
    fun nativeAdsAreDelivered() {
        ads.loadNativeAds()
        idle()
        assertEquals(3, ads.nativeAds.size)
        assertEquals(3, ads.startAppManager.nativeAds!!.size)
        // On fill, each source delivers three ads.
        assertEquals(3, ads.startAppManager.nativeAdsSecondary!!.size)
        AdRequest.noFill = true
        Ad.noFill = true
        val none = AdComponents(activity)
        none.loadNativeAds()
        idle()
        assertTrue(none.nativeAds.isEmpty())
        // No fill leaves AdMob's list empty but StartApp's list null, which FavoriteActivity
        // covers with orEmpty.
        assertNull(none.startAppManager.nativeAds)
    }
}
