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
        Uri customUri = this.uri;
        PhotoViewActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        File file = null;
        // Only file-scheme uris that have a path are accepted, and any other uri throws
        // IllegalArgumentException. A null uri leaves file null, so FileInputStream then throws
        // NullPointerException.
        if (customUri != null) {
            if (Intrinsics.areEqual(customUri.getScheme(), "file")) {
                String path = customUri.getPath();
                if (path != null) {
                    file = new File(path);
                } else {
                    throw new IllegalArgumentException(("Uri path is null: " + customUri).toString());
                }
            } else {
                throw new IllegalArgumentException(("Uri lacks 'file' scheme: " + customUri).toString());
            }
        }
        File filesDir = this$0.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "this@PhotoViewActivity.filesDir");
        // The name is fixed, so each copy overwrites the previous one.
        File file2 = new File(filesDir, "custom_wallpaper");
        FileInputStream fileInputStream = new FileInputStream(file);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file2);
            // The copy runs in 1024-byte chunks. read returns -1 at end of stream, and the <= 0
            // check stops the loop there.
            byte[] bArr = new byte[1024];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.close();
            fileInputStream.close();
            String str = file2.getAbsolutePath();
            return String.valueOf(str);
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            fileInputStream.close();
            throw new IllegalArgumentException(th);
        }
    }

    public CopyWallpaperTask(Uri uri, PhotoViewActivity photoViewActivity) {
        this.uri = uri;
        this.activity = photoViewActivity;
    }
}
