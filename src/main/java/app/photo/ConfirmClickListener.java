package app.photo;

import android.view.View;

import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs ViewerLaunchAction on this activity, passing false as the second argument, so an
 * interstitial may show first.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        PhotoViewActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.runAction(new ViewerLaunchAction(this$0), false);
    }

    public ConfirmClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
