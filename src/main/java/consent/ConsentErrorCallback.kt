/*
 * Calls the same onDismiss as a dismissed form, so screens need not tell the two apart; an unset
 * onDismiss is skipped.
 */
package consent

import app.ads.ConsentManager
import com.google.android.gms.internal.consent_sdk.FormError
import f5.o
import logging.Logger

/** The consent form failed to load: logs it and goes on, so the ads still load. */
class ConsentErrorCallback(private val manager: ConsentManager) : o.Failure {
    override fun onFormLoadFailure(error: FormError) {
        Logger.error("consent form failed: ${error.errorCode} ${error.message}")
        manager.onDismiss?.invoke()
    }
}
