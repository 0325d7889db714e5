/*
 * Begins saving the viewed photo. A loading message built from the saving_photo string is shown
 * first. Glide then decodes the photo's path into a Bitmap, which PhotoBitmapTarget receives
 * asynchronously.
 */
package app.photo;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.highfivestudio.lovewallpaperhd.R;
import com.highfivestudio.lovewallpaperhd.domain.Photo;
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the saving message, then loads the current photo as a Bitmap and hands the result to
 * PhotoBitmapTarget.
 */
public final class SavePhotoClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String string = activity.getString(R.string.saving_photo);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.saving_photo)");
        // The message goes up before the request so it covers the whole decode; nothing in this
        // method hides it again.
        activity.showLoading(string);
        RequestManager requestManager = Glide.with(activity);
        // Load the photo as a bitmap.
        RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();
        Photo photo = activity.photo;
        // A null photo throws here, after the loading message is already shown.
        Intrinsics.checkNotNull(photo);
        requestBuilder = requestBuilder.load(photo.getPath());
        // into returns at once; the bitmap reaches the target later.
        requestBuilder.into(new PhotoBitmapTarget(activity));
    }

    public SavePhotoClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
