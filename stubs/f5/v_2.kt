// Stand-in for the consent SDK's form web view client: the form's links stay in its web view a.
package f5

import android.webkit.WebView
import android.webkit.WebViewClient

class v_2(@JvmField val a: WebView) : WebViewClient()
