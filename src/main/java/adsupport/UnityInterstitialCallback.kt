/*
 * Adapts a plain close function to AdCallback; a failure only gets a fixed prefix before it goes
 * to the log.
 */
package adsupport

import logging.Logger

/** The Unity interstitial's callback: load failures are logged, closing runs onClose. */
class UnityInterstitialCallback(private val onClose: () -> Unit) : AdCallback {
    override fun onFailed(message: String) = Logger.error("unity interstitial failed: $message")

    override fun onClosed() = onClose()
}
