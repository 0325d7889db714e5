/*
 * Sets a bitmap on only the home screen or only the lock screen, with backup allowed and no crop
 * hint, and returns the manager's int result.
 */
package wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap

object HomeWallpaperSetter {
    @JvmStatic
    fun set(manager: WallpaperManager, bitmap: Bitmap): Int =
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
}

object LockWallpaperSetter {
    @JvmStatic
    fun set(manager: WallpaperManager, bitmap: Bitmap): Int =
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
}
