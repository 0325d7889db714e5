/*
 * Downloads the current photo's source through Glide and hands the resulting cached File to a
 * PhotoFileCallback built for this activity.
 */
package app.photo;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.highfivestudio.lovewallpaperhd.domain.Photo;
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same load as LoadPhotoClickListener, except that the result goes to PhotoFileCallback.
 */
public final class LoadPhotoAltClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // downloadOnly makes the request yield the file in Glide's disk cache rather than a
        // decoded image, so no view is involved.
        RequestBuilder<File> requestBuilder = Glide.with(activity).downloadOnly();
        Photo photo = activity.photo;
        // The photo must be set before this click. A null photo throws NullPointerException here,
        // before any request starts.
        Intrinsics.checkNotNull(photo);
        requestBuilder = requestBuilder.load(photo.getPath());
        requestBuilder.into(new PhotoFileCallback(activity));
    }

    public LoadPhotoAltClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
