/*
 * Marks the current photo as not favorite: it clears the activity flag, shows the outline heart on
 * the button and shows a short confirmation snackbar anchored to the pager.
 */
package app.photo

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity

class UnfavoriteAction(
    val activity: PhotoViewActivity
) : () -> Unit {

    override fun invoke() {
        // isFavorite goes false here, true in FavoriteAction, and false again on page change.
        activity.isFavorite = false
        // The outline icon pairs with the filled icon that FavoriteAction sets, so the button
        // matches the flag set just above.
        activity.findViewById<AppCompatImageView>(R.id.btnFav).setImageResource(R.drawable.ic_favorite_border)
        Snackbar.make(
            activity.findViewById<ViewPager2>(R.id.viewPager),
            activity.getString(R.string.delete_favorite_message),
            Snackbar.LENGTH_SHORT
        ).apply { show() }
    }

}
