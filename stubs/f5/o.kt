// Stand-in for the consent SDK's form load listeners: a hears of the ready form, b of a failure.
package f5

import com.google.android.gms.internal.consent_sdk.FormError

class o(@JvmField val a: Success, @JvmField val b: Failure) {
    fun interface Success {
        fun onFormLoadSuccess(form: a1_2)
    }

    fun interface Failure {
        fun onFormLoadFailure(error: FormError)
    }
}
