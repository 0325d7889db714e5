package app.photo;

import android.view.View;

import com.bumptech.glide.b_2;
import com.bumptech.glide.f_2;
import com.highfivestudio.lovewallpaperhd.domain.Photo;
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the current photo's path and passes the result to LoadPhotoTarget.
 */
public final class LoadPhotoClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        PhotoViewActivity this$0 = this.activity;
        int i = PhotoViewActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        f_2 requestBuilder = b_2.c(this$0).c(this$0).j();
        Photo photo = this$0.photo;
        // The photo has to be set. A null photo throws NullPointerException before any load
        // starts.
        Intrinsics.checkNotNull(photo);
        requestBuilder.F = photo.getPath();
        requestBuilder.H = true;
        requestBuilder.x(new LoadPhotoTarget(this$0));
    }

    public LoadPhotoClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
