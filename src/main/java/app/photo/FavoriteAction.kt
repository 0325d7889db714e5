package app.photo

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity

/**
 * Shows the favorite icon and tells the user that the photo was saved to favorites.
 */
class FavoriteAction(
    val activity: PhotoViewActivity
) : () -> Unit {

    override fun invoke() {
        // isFavorite goes true here and false in UnfavoriteAction or on page change.
        activity.isFavorite = true
        activity.findViewById<AppCompatImageView>(R.id.btnFav).setImageResource(R.drawable.ic_favorite)

        // This message is short, unlike the long one from SnackbarAction.
        Snackbar.make(
            activity.findViewById<ViewPager2>(R.id.viewPager),
            activity.getString(R.string.save_favorite_message),
            Snackbar.LENGTH_SHORT
        ).apply { show() }

    }

}
