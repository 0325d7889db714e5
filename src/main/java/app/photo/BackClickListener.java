/*
 * Forwards a click on the attached view to the photo viewer's onBackPressed, so the view acts like
 * the system back key.
 */
package app.photo;

import android.view.View;

import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.onBackPressed();
    }

    public BackClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
