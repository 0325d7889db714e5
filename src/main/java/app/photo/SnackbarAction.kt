/*
 * Shows any given message in a long snackbar anchored to the photo pager. It changes no activity
 * state, so it can run any number of times.
 */
package app.photo

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity

class SnackbarAction(
    val activity: PhotoViewActivity,
    val message: String
) : ScreenAction {

    override fun run() {
        Snackbar.make(
            activity.findViewById<ViewPager2>(R.id.viewPager),
            message,
            Snackbar.LENGTH_LONG
        ).show()
    }

}
