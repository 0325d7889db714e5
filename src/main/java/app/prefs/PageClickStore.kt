/*
 * Saves the page click count as an int under "page_clicked_counted" in the private "my_app"
 * preferences.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import logging.Logger

class PageClickStore(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("my_app", Context.MODE_PRIVATE)

    fun saveClickCount(count: Int) {
        if (Logger.level() > 0) Logger.debug("save $count to page_clicked_counted")
        with (prefs.edit()) {
            putInt("page_clicked_counted", count)
            // apply writes to disk in the background, so the call returns before the value is
            // stored on disk.
            apply()
        }

    }

}
