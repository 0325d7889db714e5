/*
 * Helpers shared by the Robolectric tests. waitUntil advances the main looper's fake clock in
 * small steps and lets background threads run in real time until a condition holds. openViewer
 * starts the photo viewer on a photo with the extras the viewer reads.
 */
package com.highfivestudio.lovewallpaperhd

import android.content.Intent
import android.os.Looper
import com.highfivestudio.lovewallpaperhd.domain.Photo
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its clock) in short steps until the condition holds; Glide and Rx work on their own threads. */
fun waitUntil(condition: () -> Boolean) {
    // At most 300 rounds of 50 ms looper time, which is 15 simulated seconds and about 3 real
    // seconds of sleeping, before the test fails.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        // The real sleep gives Glide and Rx threads time to post their results back to the main
        // looper.
        Thread.sleep(10)
    }
    fail("condition not met")
}

fun openViewer(photo: Photo): PhotoViewActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity::class.java)
        .putExtra("photo", photo).putExtra("album", photo.album)
    // setup takes the activity through create, start and resume before it is returned.
    return Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
}
