package d2

/** An action that a screen runs, at once or after an interstitial ad. */
interface m_2 {
    fun a()
}
