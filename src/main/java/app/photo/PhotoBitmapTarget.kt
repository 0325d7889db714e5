package app.photo

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity

class PhotoBitmapTarget (val activity: PhotoViewActivity):c3.c_2<Bitmap>() {

    override fun a(resource: Bitmap) {
        // Each loaded bitmap goes straight to the activity, and none is kept here.
        activity.onBitmapLoaded(resource)
    }

    /**
     * The placeholder is ignored because this target holds no view.
     */
    override fun h(placeholder: Drawable?) = Unit

}
