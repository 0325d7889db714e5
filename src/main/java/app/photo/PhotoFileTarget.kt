package app.photo

import android.graphics.drawable.Drawable
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity
import java.io.File

class PhotoFileTarget (val activity: PhotoViewActivity) : c3.c_2<File>() {

    override fun a(resource: File) {
        activity.run {
            // Subscribes to the task and keeps the subscription with the activity's disposables
            val single = gb.c_2(PhotoFileTargetTask(activity, resource))
                .d(ob.a_2.b)
            // z3.x(activity, 1) takes results and m8.m_2 takes errors.
            val observer = cb.f_2(z3.x(activity, 1), m8.m_2())
            // The same observer subscribes and is then kept in disposables.
            single.b(observer)
            disposables.b(observer)
        }
    }

    override fun h(placeholder: Drawable?) = Unit

}
