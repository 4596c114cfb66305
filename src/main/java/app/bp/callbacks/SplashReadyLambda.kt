/*
 * Sets only adLoaded, and leaves interAdPair as it was.
 */
package app.bp.callbacks

import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SplashActivity

class SplashReadyLambda(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.adLoaded = true
    }
}
