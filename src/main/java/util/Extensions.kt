/*
 * Rx and bitmap helpers; JvmName lets Java call them as static methods of Extensions.
 */
@file:JvmName("Extensions")

package util

import android.app.Activity
import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** Runs the work on the given scheduler and reports back on the main thread. */
fun Completable.withScheduler(scheduler: Scheduler): Completable =
    subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

/** Scales the bitmap, keeping its aspect, to the height of the screen. */
fun Activity.scaleForWallpaper(bitmap: Bitmap): Bitmap {
    val height = resources.displayMetrics.heightPixels
    // A 1000x2000 bitmap on a 2400-pixel-high screen becomes 1200x2400; maxOf keeps a very narrow
    // bitmap from scaling to width 0, which createScaledBitmap rejects.
    return Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width * height / bitmap.height), height, true)
}
