package app.photo

import com.highfivestudio.lovewallpaperhd.domain.Photo
import com.highfivestudio.lovewallpaperhd.presentation.main.FavoriteActivity

/**
 * Opens the given photo in the photo viewer through the activity's action runner.
 */
class PhotoSelectAction(val activity: FavoriteActivity) : (Photo) -> Unit {

    override fun invoke(photo: Photo) {
        with (activity) {
            // Each tap builds a new OpenPhotoViewAction that carries the photo tapped.
            runAction(OpenPhotoViewAction(activity, photo), false)
        }
    }

}
