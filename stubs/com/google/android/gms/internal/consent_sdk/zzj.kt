// Stand-in for the consent SDK's internal error: a() gives the FormError that failure listeners get.
package com.google.android.gms.internal.consent_sdk

class zzj(private val code: Int, message: String) : Exception(message) {
    fun a() = FormError(code, message ?: "")
}

class FormError(val errorCode: Int, val message: String)
