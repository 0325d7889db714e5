/*
 * Passed to the runAction of FavoriteActivity and PhotoViewActivity, which hand it on to the ads.
 */
package app.photo

/** An action that a screen runs, at once or after an interstitial ad. */
interface ScreenAction {
    fun run()
}
