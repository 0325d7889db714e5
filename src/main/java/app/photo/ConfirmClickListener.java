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
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.runAction(new ViewerLaunchAction(activity), false);
    }

    public ConfirmClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
