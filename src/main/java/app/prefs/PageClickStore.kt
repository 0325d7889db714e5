package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PageClickStore(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("my_app", Context.MODE_PRIVATE)

    fun saveClickCount(count: Int) {
        if (ae.a_2.e() > 0) ae.a_2.a("save $count to page_clicked_counted")
        // apply() saves in memory at once and writes to disk later, without blocking.
        with (prefs.edit()) {
            putInt("page_clicked_counted", count)
            apply()
        }

    }

}
