package app.photo

import android.graphics.drawable.Drawable
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import java.io.File

class PhotoFileLoader (
    val activity: PhotoViewActivity
) : c3.c_2<File>() {

    override fun a(resource: File) {
        activity.run {
            // Subscribes to the task and keeps the subscription with the activity's disposables
            val single = gb.c_2(PhotoFileLoaderTask(activity, resource))
                .a(wa.a_2.a())
                .d(ob.a_2.b)
            // o7.l0_2(activity) takes results, and z3.k_2(1) takes errors.
            val observer = cb.f_2(o7.l0_2(activity), z3.k_2(1))
            // The same observer subscribes and is then kept in disposables.
            single.b(observer)
            disposables.b(observer)
        }
    }

    override fun h(placeholder: Drawable?) = Unit

}
