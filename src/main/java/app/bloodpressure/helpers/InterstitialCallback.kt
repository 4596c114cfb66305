package app.bloodpressure.helpers

/**
 * Told when the interstitial a screen waits for is done; closing it counts as done.
 */
interface InterstitialCallback {
    fun onComplete()

    fun onAdClosed() = onComplete()
}
