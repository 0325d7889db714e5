package app.photo;

import android.view.View;

import com.bumptech.glide.b_2;
import com.bumptech.glide.f_2;
import com.highfivestudio.lovewallpaperhd.domain.Photo;
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import helpers.ActivityPreparer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Prepares the activity, then loads the current photo and passes the result to
 * WallpaperActionTarget.
 */
public final class WallpaperActionClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        PhotoViewActivity this$0 = this.activity;
        int i = PhotoViewActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This runs before the photo check, so it happens even when photo is null and the check
        // below throws.
        ActivityPreparer.prepare(this$0);
        f_2 requestBuilder = b_2.c(this$0).c(this$0).j();
        Photo photo = this$0.photo;
        Intrinsics.checkNotNull(photo);
        requestBuilder.F = photo.getPath();
        requestBuilder.H = true;
        requestBuilder.x(new WallpaperActionTarget(this$0));
    }

    public WallpaperActionClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
