// Stand-in for the image viewer library's viewer: shows the images full screen in a dialog (b.a), one SliderView page
// each, zoomable when b.c is set.
package w9

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.slider.ImageSliderAdapter

class a_2<T>(val a: Context, data: ea.a_2<T>) {
    val b = Holder(a, data)

    class Holder<T>(context: Context, data: ea.a_2<T>) {
        var c = false
        val a: Dialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onCreate(savedInstanceState: Bundle?) {
                setContentView(ViewPager2(context).apply { adapter = ImageSliderAdapter(context, data.f, data.loader, c) })
            }
        }
    }
}
