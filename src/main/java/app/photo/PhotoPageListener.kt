/*
 * On each page change, clears the favorite flag, sets the activity's current photo to the selected
 * item and asks the activity to check that photo's favorite state.
 */
package app.photo

import androidx.viewpager2.widget.ViewPager2
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity

class PhotoPageListener(
    val activity: PhotoViewActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        with(activity) {
            isFavorite = false
            photo = photos[position]
            photo?.let {
                checkFavorite(it.photoId)
            }
        }
    }

}
