/*
 * Opens the photo viewer from the favorites screen when run is called, sending the photo and its
 * album as extras under the keys "photo" and "album".
 */
package app.photo

import app.launcher.ActivityLauncher
import com.highfivestudio.lovewallpaperhd.domain.Photo
import com.highfivestudio.lovewallpaperhd.presentation.main.FavoriteActivity
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity

class OpenPhotoViewAction(
    val activity: FavoriteActivity,
    val photo: Photo
) : ScreenAction {

    override fun run() {
        ActivityLauncher.startActivityWithExtras(
            activity,
            PhotoViewActivity::class.java,
            Pair("photo", photo),
            Pair("album", photo.album)
        )
    }

}
