/*
 * Copies a local image file into the activity's private files directory under the fixed name
 * "custom_wallpaper" and returns the copy's absolute path, as a Callable. The uri must have the
 * file scheme and a path. The bytes move in 1024-byte chunks, and each call overwrites the
 * previous copy.
 */
package app.photo;

import android.net.Uri;

import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class CopyWallpaperTask implements Callable {
    public final PhotoViewActivity activity;
    public final Uri uri;

    @Override
    public final Object call() throws IOException {
        Intrinsics.checkNotNullParameter(activity, "activity");
        File file = null;
        if (uri != null) {
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                if (path != null) {
                    file = new File(path);
                } else {
                    throw new IllegalArgumentException("Uri path is null: " + uri);
                }
            } else {
                throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
            }
        }
        File filesDir = activity.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "this@PhotoViewActivity.filesDir");
        File copy = new File(filesDir, "custom_wallpaper");
        // The source is opened before the try, so a missing file surfaces as FileNotFoundException
        // rather than the wrapped exception below.
        FileInputStream fileInputStream = new FileInputStream(file);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(copy);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 at end of stream, which ends the loop; a count of zero also
                // stops it.
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.close();
            fileInputStream.close();
            return copy.getAbsolutePath();
        } catch (Throwable error) {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            fileInputStream.close();
            throw new IllegalArgumentException(error);
        }
    }

    public CopyWallpaperTask(Uri uri, PhotoViewActivity photoViewActivity) {
        this.uri = uri;
        this.activity = photoViewActivity;
    }
}
