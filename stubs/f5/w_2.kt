// Stand-in for the consent SDK's form web view: the page calls consent.send(message); the bridge gets it on the handler.
package f5

import android.content.Context
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebView

class w_2(context: Context, private val handler: Handler, private val bridge: (String) -> Unit) : WebView(context) {
    init {
        addJavascriptInterface(Js(), "consent")
    }

    inner class Js {
        @JavascriptInterface
        fun send(message: String) {
            handler.post { bridge(message) }
        }
    }
}
