package app.photo

import android.util.Log
import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity

class ViewerLaunchAction (
    val activity: PhotoViewActivity
) : d2.m_2 {

    override fun a() {
        // With no photo, the image list is empty.
        val data = ea.a_2(
            listOfNotNull(activity.photo?.path),
            j7.b_2(activity)
        )
        w9.a_2(activity, data)
            .let {
                // If the image list is empty, only a warning is logged and the viewer never shows.
                if (data.f.isNotEmpty()) it
                    .b
                    .apply { c = true }
                    .a.show()
                else Log.w(
                    it.a.getString(R.string.library_name),
                    "Images list cannot be empty! Viewer ignored."
                )
            }
    }

}
