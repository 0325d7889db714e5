// Stand-in for the consent SDK's consent form: show puts its page in a dialog until the page reports it dismissed.
package f5

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup

class a1_2(private val form: p_2) {
    fun show(activity: Activity, onDismissed: () -> Unit) {
        val dialog = Dialog(activity)
        (form.g.parent as? ViewGroup)?.removeView(form.g)
        dialog.setContentView(form.g)
        dialog.setCancelable(false)
        form.dismissal = { dialog.dismiss(); onDismissed() }
        dialog.show()
    }
}
