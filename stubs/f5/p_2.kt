// Stand-in for the consent SDK's form in loading: page d, web view factory e, web view g, listeners i.
package f5

import android.webkit.WebView
import java.util.concurrent.atomic.AtomicReference

class p_2(component: v0, @JvmField val d: v0.Page) {
    @JvmField
    val e = x(v0.P(component.app), c0_2(this))
    lateinit var g: WebView

    @JvmField
    val i = AtomicReference<o?>()

    // Set while the form is shown; runs once when the page reports the form dismissed.
    @JvmField
    var dismissal: (() -> Unit)? = null
}
