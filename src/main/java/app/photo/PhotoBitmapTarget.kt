/*
 * Glide target that hands each decoded bitmap straight to the viewer activity's onBitmapLoaded.
 * Clearing the load needs no cleanup here, so that callback does nothing.
 */
package app.photo

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity

class PhotoBitmapTarget (val activity: PhotoViewActivity):CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.onBitmapLoaded(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

}
