/*
 * Opens a full-screen image viewer on the current photo's path, loading images through
 * PathImageLoader. When the activity has no photo, it logs a warning and shows no viewer.
 */
package app.photo

import android.util.Log
import app.slider.PathImageLoader
import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity

class ViewerLaunchAction (
    val activity: PhotoViewActivity
) : ScreenAction {

    override fun run() {
        // With no photo, the image list is empty.
        val data = ea.a_2(
            listOfNotNull(activity.photo?.path),
            PathImageLoader(activity)
        )
        w9.a_2(activity, data)
            .let {
                // Only a non-empty list reaches show; otherwise a warning is logged with the
                // library name string as its tag.
                if (data.f.isNotEmpty()) it
                    .b
                    .apply { c = true }
                    .a.show()
                else Log.w(
                    it.a.getString(R.string.library_name),
                    "Images list cannot be empty! Viewer ignored."
                )
            }
    }

}
