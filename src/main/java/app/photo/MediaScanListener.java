package app.photo;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

/**
 * Scan completion callback that ignores both the scanned path and the uri.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        int i = PhotoViewActivity.NO_VALUE;
    }
}
