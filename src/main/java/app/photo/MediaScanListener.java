/*
 * Receives media scanner completion callbacks and ignores them; a finished scan triggers nothing.
 */
package app.photo;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
