/*
 * Receives the copied photo's path from the wallpaper flow, builds a file Uri from it and runs
 * SetWallpaperTask synchronously through call() instead of submitting it.
 */
package app.photo

import android.net.Uri
import android.widget.Toast
import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import io.reactivex.functions.Consumer
import java.io.File

/**
 * Sets the copied wallpaper file for wallpaperType (1 home, 2 lock, 3 both) on the main thread, where
 * SetWallpaperTask can show its toast, then hides the loading view and tells the user.
 */
class SetWallpaperConsumer(val activity: PhotoViewActivity, val wallpaperType: Int) : Consumer<Any> {
    override fun accept(path: Any) = activity.runOnUiThread {
        // The path arrives as Any and must be a String, or the cast throws inside the UI runnable.
        val result = SetWallpaperTask(activity, Uri.fromFile(File(path as String)), wallpaperType).call()
        activity.hideLoading()
        // A failure has already shown its toast.
        if (result !is Toast) activity.runAction(SnackbarAction(activity, activity.getString(R.string.wallpaper_set)), true)
    }
}
