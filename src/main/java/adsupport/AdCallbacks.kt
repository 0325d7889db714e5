/*
 * Holds one single-method failure type per banner or native chain, each a fun interface so callers
 * can hand over a lambda.
 */
package adsupport

import logging.Logger

/** The load failure callbacks of the banner and native ad chains. */
object AdCallbacks {
    fun interface Banner { fun onFailed(message: String) }
    fun interface NativeLoad { fun onFailed(message: String) }
    fun interface StartAppBanner { fun onFailed(message: String) }
    fun interface StartAppInterstitial { fun onFailed(message: String) }
    fun interface UnityBanner { fun onFailed(message: String) }

    /** StartApp native failures are only logged. */
    object StartAppNative : (String) -> Unit {
        override fun invoke(message: String) = Logger.error(message)
    }
}
