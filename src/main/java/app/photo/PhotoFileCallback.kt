package app.photo

import android.graphics.drawable.Drawable
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import java.io.File

class PhotoFileCallback(val activity: PhotoViewActivity) : c3.c_2<File>() {

    override fun a(resource: File) {
        activity.run {
            // Subscribes to the task and keeps the subscription with the activity's disposables
            val single = gb.c_2(PhotoFileCallbackTask(activity, resource))
                .d(ob.a_2.b)
            // PhotoFileCallbackConsumer takes results, and PhotoErrorConsumer(0) takes errors.
            val observer = cb.f_2(PhotoFileCallbackConsumer(activity), PhotoErrorConsumer(0))
            // The same observer subscribes and is then kept in disposables.
            single.b(observer)
            disposables.b(observer)
        }
    }

    override fun h(placeholder: Drawable?) = Unit

}
