/*
 * A row in ItemAdapter's list: d names the row layout and c binds it to one holder.
 */
package com.highfivestudio.lovewallpaperhd.presentation.main

import androidx.appcompat.widget.AppCompatImageView
import app.extensions.loadImage
import com.highfivestudio.lovewallpaperhd.R
import com.highfivestudio.lovewallpaperhd.domain.Photo
import ta.c_2
import ua.b_2

/** A favourite photo in the list; a tap hands it to onSelect. */
class PhotoItem(val photo: Photo, val onSelect: (Photo) -> Unit) : b_2() {
    override fun d() = R.layout.item_photo

    override fun c(holder: c_2) {
        holder.itemView.findViewById<AppCompatImageView>(R.id.photoImage).loadImage(photo.path)
        // The listener is set on every bind, so a reused row always reports the photo it now
        // shows.
        holder.itemView.setOnClickListener { onSelect(photo) }
    }
}
