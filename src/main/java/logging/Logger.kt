/*
 * Every line is tagged with TAG, so a logcat filter, like the tests' ShadowLog lookup, finds all
 * of the app's output.
 */
package logging

import android.util.Log

/**
 * The app's one logger. level() is above 0 while logging is on, so callers can skip building messages.
 */
object Logger {
    private const val TAG = "LoveWallpaper"

    @JvmStatic
    fun level(): Int = 1

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
