/*
 * Starts the wallpaper action for the viewed photo. ActivityPreparer runs on the activity first,
 * then Glide downloads the photo's path to a cached File that PhotoFileTarget receives.
 */
package app.photo;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.highfivestudio.lovewallpaperhd.domain.Photo;
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import helpers.ActivityPreparer;
import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Prepares the activity, then loads the current photo and passes the result to
 * PhotoFileTarget.
 */
public final class WallpaperActionClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Preparation runs before the photo check, so it has already happened if that check then
        // throws.
        ActivityPreparer.prepare(activity);
        // downloadOnly delivers the file Glide cached on disk, not a decoded image.
        RequestBuilder<File> requestBuilder = Glide.with(activity).downloadOnly();
        Photo photo = activity.photo;
        // A null photo throws NullPointerException here and no download starts.
        Intrinsics.checkNotNull(photo);
        requestBuilder = requestBuilder.load(photo.getPath());
        requestBuilder.into(new PhotoFileTarget(activity));
    }

    public WallpaperActionClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
