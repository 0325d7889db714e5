/*
 * The shared step before setting a wallpaper puts the setting-wallpaper text into the viewer's
 * loading view.
 */
package helpers

import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity

object ActivityPreparer {
    /** Shows the loading view while a wallpaper is being set. */
    @JvmStatic
    fun prepare(activity: PhotoViewActivity) {
        activity.showLoading(activity.getString(R.string.setting_wallpaper))
    }
}
