// Stand-in for AdMob's AdError: a code and a message.
package com.google.android.gms.ads

/**
 * No domain, unlike AdMob's.
 */
open class AdError(val code: Int, val message: String)
