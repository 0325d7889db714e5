// Stand-in for the consent SDK's load timeout: a failure (code 4) when the form's page has not reported ready.
package f5

import com.google.android.gms.internal.consent_sdk.zzj

class m_2(private val form: p_2) : Runnable {
    override fun run() {
        form.i.getAndSet(null)?.b?.onFormLoadFailure(zzj(4, "The form page timed out.").a())
    }
}
