package app.photo;

import android.view.View;

import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that does the same as pressing back in the photo view, so it follows whatever
 * onBackPressed does there.
 */
public final class BackClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        PhotoViewActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    public BackClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
