/*
 * Holds the activity the ad code uses and the AdMob interstitial that InterstitialLoadCallback
 * stores and the show callback clears. It also builds a consent form in a WebView. loadConsentForm
 * must run on the main thread. It either reports a build error to ConsentErrorCallback or loads
 * the form page into a transparent, JavaScript-enabled web view with ConsentDialogListener and the
 * error callback attached.
 */
package app.ads

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.webkit.WebView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.consent_sdk.zzj
import consent.ConsentErrorCallback
import f5.a1_2
import f5.c0_2
import f5.o0_2
import f5.v0
import f5.w_2

class ConsentManager(val activity: Activity) {
    var listeners = ArrayList<Any>()
    var interstitialAd: InterstitialAd? = null
    var onDismiss: (() -> Unit)? = null

    var consentForm: a1_2? = null

    // Builds the consent form web view and loads its page; reports a failure when no form is available.
    fun loadConsentForm(activity: Activity) {
        val successListener = ConsentDialogListener(this, activity)
        val failureListener = ConsentErrorCallback(this)
        val formLoader = v0.a(activity).c()
        val mainHandler = o0_2.a
        // The check comes after the loader and handler are fetched. Off the main thread it throws,
        // and neither listener is called.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Method must be call on main thread.")
        }
        val formSource = formLoader.b.get()
        if (formSource == null) {
            failureListener.onFormLoadFailure(zzj(3, "No available form can be built.").a())
        } else {
            val formFactory = formLoader.a.zzb()
            val form = f5.f_2(formFactory.a, formSource).a.zzb() as f5.p_2
            val webViewFactory = form.e as f5.x
            val webViewHost = webViewFactory.a.zzb()
            val handler = o0_2.a
            h.a_2.i(handler)
            val bridge = (webViewFactory.b as c0_2).zzb()
            val webView = w_2(webViewHost, handler, bridge)
            form.g = webView
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = f5.v_2(webView)
            // The listeners are attached before the page starts loading.
            form.i.set(f5.o(successListener, failureListener))
            val formWebView: WebView = form.g
            val source = form.d
            formWebView.loadDataWithBaseURL(source.a, source.b, "text/html", "UTF-8", null)
            // Runs f5.m_2(form) on the handler 10,000 ms after the load starts.
            handler.postDelayed(f5.m_2(form), 10000L)
        }
    }
}
