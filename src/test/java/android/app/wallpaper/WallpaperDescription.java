// Test-only: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which SDK 35 lacks; without it
// WallpaperManager can't load under Robolectric.
package android.app.wallpaper;

/**
 * Has no members; only the class itself has to be present.
 */
public final class WallpaperDescription {
}
