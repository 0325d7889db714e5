/*
 * View helpers: make a view visible, and load a URL into an ImageView with Glide.
 */
package app.extensions

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

fun View.visible() {
    visibility = View.VISIBLE
}

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}
