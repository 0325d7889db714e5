// Stand-in for the consent SDK's per-app component: c() gives its form loader; form is the form it built last.
package f5

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class v0 private constructor(@JvmField val app: Context) {
    // Provides its one value, a.
    class P<T>(@JvmField val a: T) : s0 {
        override fun zzb(): T = a
    }

    // A form page: base URL a, HTML b.
    class Page(@JvmField val a: String, @JvmField val b: String)

    // a provides the form factory (its a is this component); b is the page, null when no form can be built.
    class Loader(@JvmField val a: P<P<v0>>, @JvmField val b: AtomicReference<Page?>)

    private val loader = Loader(P(P(this)), AtomicReference(Page("https://localhost/", PAGE)))

    @JvmField
    var form: p_2? = null

    fun c() = loader

    companion object {
        private const val PAGE = "<html><body><p>This app shows ads.</p>" +
            "<button onclick=\"consent.send('dismiss')\">OK</button>" +
            "<script>consent.send('ready')</script></body></html>"
        private var instance: v0? = null

        @JvmStatic
        fun a(context: Context): v0 {
            val app = context.applicationContext
            return instance?.takeIf { it.app === app } ?: v0(app).also { instance = it }
        }
    }
}
