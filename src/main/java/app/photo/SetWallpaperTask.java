/*
 * Sets the device wallpaper from an image uri, as a Callable. The bitmap is read through the
 * content resolver. Below API 24 it is set unscaled; otherwise it is scaled for the screen and
 * applied through a setter helper or setBitmap, chosen by wallpaperType. Any exception is logged
 * and shown as a short toast, and the toast becomes the return value.
 */
package app.photo;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.highfivestudio.lovewallpaperhd.presentation.main.PhotoViewActivity;

import java.util.concurrent.Callable;

import enums.EnumChecks;
import enums.EnumOrdinals;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import util.Extensions;
import wallpaper.HomeWallpaperSetter;
import wallpaper.LockWallpaperSetter;

public final class SetWallpaperTask implements Callable {
    public final PhotoViewActivity activity;
    public final Uri uri;
    /**
     * An enum carried as an int; EnumOrdinals maps it to ordinal 0, 1 or 2 for the switch below.
     */
    public final int wallpaperType;

    @Override
    public final Object call() {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(uri, "uri");
        EnumChecks.checkNotNull(wallpaperType, "wallpaperType");
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
            // Before API 24 the wallpaper can only be set as a whole.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // This branch skips scaling, so the bitmap is applied at its decoded size.
                wallpaperManager.setBitmap(bitmap);
                return Unit.INSTANCE;
            }
            // Ordinal 0 goes to HomeWallpaperSetter and 1 to LockWallpaperSetter. Any other value
            // throws NoWhenBranchMatchedException, which the catch below turns into a toast.
            switch (EnumOrdinals.ordinal(wallpaperType)) {
                case 0:
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    return HomeWallpaperSetter.set(wallpaperManager, Extensions.scaleForWallpaper(activity, bitmap));
                case 1:
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    return LockWallpaperSetter.set(wallpaperManager, Extensions.scaleForWallpaper(activity, bitmap));
                case 2:
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    // setBitmap without a flag applies the image to both the system and the lock
                    // wallpaper on API 24 and later.
                    wallpaperManager.setBitmap(Extensions.scaleForWallpaper(activity, bitmap));
                    return Unit.INSTANCE;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            Logger.error(String.valueOf(e));
            // An exception without a message is shown by its name.
            String localizedMessage = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : String.valueOf(e);
            Toast toast = Toast.makeText(activity, localizedMessage, Toast.LENGTH_SHORT);
            toast.show();
            // Returning the toast gives the callable a value on failure too: callers get a Toast
            // instead of Unit or a setter's result.
            return toast;
        }
    }

    public SetWallpaperTask(PhotoViewActivity photoViewActivity, Uri uri, int wallpaperType) {
        this.activity = photoViewActivity;
        this.uri = uri;
        this.wallpaperType = wallpaperType;
    }
}
