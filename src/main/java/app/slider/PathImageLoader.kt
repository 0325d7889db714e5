/*
 * Glide loader for the viewer's pages; Glide.with(activity) ends the loads when the activity is
 * destroyed.
 */
package app.slider

import android.app.Activity
import com.bumptech.glide.Glide
import imaging.ImageLoader
import zoom.SliderView

/** Loads a photo's path into a SliderView. */
class PathImageLoader(val activity: Activity) : ImageLoader<String> {
    override fun load(view: SliderView, item: String) {
        Glide.with(activity).load(item).into(view)
    }
}
