package app.photo;

import android.view.View;

import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for confirmation before ViewerLaunchAction runs on this activity, passing false as the second
 * argument.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        PhotoViewActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showConfirmation(new ViewerLaunchAction(this$0), false);
    }

    public ConfirmClickListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }
}
