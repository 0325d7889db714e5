/*
 * Keeping the form on the manager before it is shown lets later code and tests reach it while it
 * is open.
 */
package app.ads

import android.app.Activity
import f5.a1_2
import f5.o

/** The consent form is ready: keeps and shows it; once it is dismissed, onDismiss runs. */
class ConsentDialogListener(private val manager: ConsentManager, private val activity: Activity) : o.Success {
    override fun onFormLoadSuccess(form: a1_2) {
        manager.consentForm = form
        // ?.invoke does nothing when no screen set onDismiss before loading.
        form.show(activity) { manager.onDismiss?.invoke() }
    }
}
