/*
 * Hides the loading indicator and opens a share chooser for a local file. The path is turned into
 * a content uri through the app's FileProvider, whose authority is the package name plus
 * ".fileprovider". That uri is sent as an image stream in an ACTION_SEND intent.
 */
package app.photo;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.highfivestudio.lovewallpaperhd.R;
import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SharePhotoTask implements Runnable {
    public final PhotoViewActivity activity;
    public final String path;

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.hideLoading();
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is set up to share.
        Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_photo)));
    }

    public SharePhotoTask(PhotoViewActivity photoViewActivity, String path) {
        this.activity = photoViewActivity;
        this.path = path;
    }
}
