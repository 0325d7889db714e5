/*
 * Failure callback for the Unity rewarded ad; as a fun interface it accepts lambdas.
 */
package adsupport

fun interface UnityRewardedCallback {
    fun onFailed(message: String)
}
