// Stand-in for AdMob's LoadAdError: the error of a failed load.
package com.google.android.gms.ads

/**
 * No response info, unlike AdMob's.
 */
class LoadAdError(code: Int, message: String) : AdError(code, message)
