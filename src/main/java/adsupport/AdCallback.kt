/*
 * Has two abstract methods, so unlike the failure types in AdCallbacks it cannot be a fun
 * interface.
 */
package adsupport

/** What an interstitial reports back: a failed load, and its closing after a show. */
interface AdCallback {
    fun onFailed(message: String)
    fun onClosed()
}
