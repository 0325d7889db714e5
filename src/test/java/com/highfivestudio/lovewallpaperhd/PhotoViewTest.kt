/*
 * Robolectric tests of the photo viewer, each opened through openViewer on the second nature
 * photo. The tests cover: paging with per-page favourite checks, adding and removing a favourite,
 * saving and media scanning, sharing through a FileProvider, setting the wallpaper per screen, the
 * wallpaper tasks' handling of bad input, the full-screen dialog, and the review launched on back.
 * Work runs on background threads, so most checks poll with waitUntil. ReviewManager.available is
 * static in the stub, so the @After hook clears it.
 */
package com.highfivestudio.lovewallpaperhd

import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import app.photo.CopyWallpaperTask
import app.photo.SetWallpaperTask
import app.photo.ViewerLaunchAction
import com.google.android.play.core.review.ReviewManager
import com.highfivestudio.lovewallpaperhd.data.PhotoRepository
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import firebase.AppInstance
import crashreporting.CrashReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoViewTest {
    private val repository = PhotoRepository(RuntimeEnvironment.getApplication())
    private val photos = repository.photos("nature")
    /**
     * This is index 1 of its album, so the pager is expected to open on page 1.
     */
    private val photo = photos[1]

    @After
    fun noReview() {
        // The flag is static, so a test that sets it would otherwise leave review available for
        // later tests.
        ReviewManager.available = false
    }

    /**
     * Reads which drawable resource the favourite button was last set from, using Robolectric's
     * drawable shadow.
     */
    private fun PhotoViewActivity.favouriteIcon() =
        shadowOf((findViewById<AppCompatImageView>(R.id.btnFav)).drawable).createdFromResId

    @Test
    fun pagerOpensOnPhotoAndEachPageChecksItsFavourite() {
        // The photo is stored before the viewer opens, so the first page must find it already
        // marked.
        repository.insertToFav(photo).blockingAwait()
        val activity = openViewer(photo)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // One page per photo in the album.
        assertEquals(photos.size, pager.adapter!!.itemCount)
        waitUntil { activity.isFavorite }
        assertEquals(1, pager.currentItem)
        assertEquals(R.drawable.ic_favorite, activity.favouriteIcon())
        pager.currentItem = 0
        // Moving to page 0 must update both the favourite state and the icon for the new, unstored
        // photo.
        waitUntil { !activity.isFavorite && activity.favouriteIcon() == R.drawable.ic_favorite_border }
        // The activity's current photo follows the pager.
        assertEquals(photos[0], activity.photo)
    }

    @Test
    fun favouriteIsKeptAndRemoved() {
        val activity = openViewer(photo)
        activity.findViewById<View>(R.id.btnFav).performClick()
        waitUntil { activity.isFavorite }
        // The click is expected to store exactly this photo and nothing else.
        assertEquals(listOf(photo), repository.favorites())
        // A fresh activity can only know the favourite from storage, which shows that the state
        // persisted.
        val reopened = openViewer(photo)
        waitUntil { reopened.isFavorite }
        reopened.findViewById<View>(R.id.btnFav).performClick()
        waitUntil { !reopened.isFavorite }
        assertEquals(R.drawable.ic_favorite_border, reopened.favouriteIcon())
        assertTrue(repository.favorites().isEmpty())
    }

    @Test
    fun saveWritesPictureAndScansIt() {
        val activity = openViewer(photo)
        activity.findViewById<View>(R.id.btnSave).performClick()
        // Expected to land under this name in the app's own external Pictures directory.
        val saved = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "nature_2.png")
        // The loading view is hidden again when the save completes, so it serves as the done
        // signal.
        waitUntil { activity.findViewById<View>(R.id.loading).visibility == View.GONE }
        assertTrue(saved.length() > 0)
        // Robolectric records every path handed to the media scanner.
        assertTrue(saved.path in ShadowMediaScannerConnection.getSavedPaths())
    }

    @Test
    fun shareOffersTheCachedCopyThroughTheFileProvider() {
        val activity = openViewer(photo)
        activity.findViewById<View>(R.id.btnShare).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real SEND intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a content URI from the app's FileProvider authority, not a file path.
        assertEquals("com.highfivestudio.lovewallpaperhd.fileprovider", uri.authority)
        assertEquals("shared_photo.png", uri.lastPathSegment)
        // The shared content is a copy written into the cache directory.
        assertTrue(File(activity.cacheDir, "shared_photo.png").length() > 0)
    }

    @Test
    fun wallpaperIsSetForTheChosenScreens() {
        val activity = openViewer(photo)
        // The shadow keeps a separate bitmap for each WallpaperManager flag, which lets each
        // screen be checked on its own.
        val wallpapers = shadowOf(WallpaperManager.getInstance(activity))
        fun choose(item: Int) {
            activity.findViewById<View>(R.id.btnWallpaper).performClick()
            // Picks an entry from the latest alert dialog, which the wallpaper button is expected
            // to show.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
            waitUntil { activity.findViewById<View>(R.id.loading).visibility == View.GONE }
        }
        // Entry 0 must set only the home screen (FLAG_SYSTEM) and leave the lock screen untouched.
        choose(0)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        // Entry 1 sets the lock screen.
        choose(1)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        choose(2)
        // Entry 2 sets both screens, and the same bitmap object is expected for each.
        assertSame(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM), wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        // Failures are reported by toast, so no toast means all three succeeded.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun wallpaperTasksRejectBadInput() {
        val activity = openViewer(photo)
        // A small non-image file serves as the input.
        val file = File(activity.cacheDir, "note.txt").apply { writeText("text") }
        // Type 0 is no wallpaper type at all.
        assertThrows(NullPointerException::class.java) { SetWallpaperTask(activity, Uri.fromFile(file), 0).call() }
        // Type 4 is none of the three, so the task fails inside its try with no message.
        SetWallpaperTask(activity, Uri.fromFile(file), 4).call()
        // With no message to show, the toast is expected to carry the exception's class name.
        assertEquals("kotlin.NoWhenBranchMatchedException", ShadowToast.getTextOfLatestToast())
        // A content URI whose authority no provider serves must make the copy throw.
        assertThrows(IllegalArgumentException::class.java) { CopyWallpaperTask(Uri.parse("content://x/y"), activity).call() }
        assertThrows(NullPointerException::class.java) { CopyWallpaperTask(null, activity).call() }
        // For a file URI, call returns a path whose file holds the same bytes as the source.
        assertEquals("text", File(CopyWallpaperTask(Uri.fromFile(file), activity).call() as String).readText())
    }

    @Test
    fun viewShowsTheCurrentPhotoFullScreenAndNothingWithoutOne() {
        val activity = openViewer(photo)
        activity.findViewById<View>(R.id.btnView).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's content is expected to be a single ViewPager2 showing only the current
        // photo.
        val pager = dialog.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as ViewPager2 }
        assertEquals(1, pager.adapter!!.itemCount)
        dialog.dismiss()
        // With no current photo, running the launch action must open nothing. The latest dialog
        // therefore stays the one dismissed above.
        activity.photo = null
        ViewerLaunchAction(activity).run()
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun backLaunchesReviewOnlyWithReviewInfo() {
        val withoutReview = openViewer(photo)
        // The stub reports no review by default, so no ReviewInfo arrives.
        assertNull(withoutReview.reviewInfo)
        // The failed review request is expected to be logged here, which lets the test wait for
        // the request to finish.
        val log = AppInstance.instance.components.get(CrashReporter::class.java)!!.core.controller.log
        waitUntil { log.any { it.endsWith(" request review failed") } }
        withoutReview.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(withoutReview.isFinishing)
        // Without ReviewInfo, back only finishes and starts nothing.
        assertNull(shadowOf(withoutReview).nextStartedActivity)
        ReviewManager.available = true
        val activity = openViewer(photo)
        // With review available, ReviewInfo arrives asynchronously.
        waitUntil { activity.reviewInfo != null }
        activity.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(activity.isFinishing)
        // This action is the intent the ReviewManager stub starts for a review flow.
        assertEquals("review.REVIEW_FLOW", shadowOf(activity).nextStartedActivity.action)
    }
}
