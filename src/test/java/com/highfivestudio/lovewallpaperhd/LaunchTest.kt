/*
 * Robolectric tests of the launch path. The splash activity is built with a launcher intent. In
 * the plain case, it is expected to start the favourites list and then the viewer on the
 * repository's first photo, and to finish. When UpdateManager reports availability 2, it must
 * start the update flow for a result and finish only once that result arrives.
 * UpdateManager.availability is static, so the @After hook puts it back after every test.
 */
package com.highfivestudio.lovewallpaperhd

import android.app.Activity
import android.content.Intent
import com.highfivestudio.lovewallpaperhd.data.PhotoRepository
import com.highfivestudio.lovewallpaperhd.presentation.main.FavoriteActivity
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import com.highfivestudio.lovewallpaperhd.presentation.main.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import update.UpdateManager

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Built like the intent a home-screen launcher sends, so the splash sees a normal cold start.
     */
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

    @After
    fun noUpdate() {
        // The field is static and would otherwise carry the update test's value into later tests.
        UpdateManager.availability = 1
    }

    @Test
    fun launchEndsOnViewerAboveFavourites() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // The splash is expected to finish once it has started its screens, which happens
        // asynchronously.
        waitUntil { splash.isFinishing }
        val started = shadowOf(splash)
        // Started last, the viewer is above the favourites.
        val viewer = started.nextStartedActivity
        // Each nextStartedActivity call removes one intent, newest first, so this second call
        // returns the earlier favourites start.
        assertEquals(FavoriteActivity::class.java.name, started.nextStartedActivity.component!!.className)
        // The viewer is expected to open on whatever the repository gives as its first photo.
        val first = PhotoRepository(splash).firstPhoto()
        assertEquals(PhotoViewActivity::class.java.name, viewer.component!!.className)
        assertEquals(first, viewer.getSerializableExtra("photo"))
        assertEquals(first.album, viewer.getStringExtra("album"))
    }

    @Test
    fun availableUpdateRunsItsFlowAndItsResultContinues() {
        UpdateManager.availability = 2
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Peeking waits without removing the intent, which the next line still needs.
        waitUntil { shadowOf(splash).peekNextStartedActivityForResult() != null }
        val flow = shadowOf(splash).nextStartedActivityForResult
        assertEquals(splash.updateRequestCode, flow.requestCode)
        // While the update flow is open, the splash must stay alive to receive its result.
        assertFalse(splash.isFinishing)
        shadowOf(splash).receiveResult(flow.intent, Activity.RESULT_OK, null)
        // A RESULT_OK answer lets the launch continue, which ends with the splash finishing.
        assertTrue(splash.isFinishing)
    }
}
