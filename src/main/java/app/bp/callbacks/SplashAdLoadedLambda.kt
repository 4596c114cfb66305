/*
 * Stores the received InterAdPair on the splash activity and sets adLoaded, so the progress
 * animation's update listener can show it.
 */
package app.bp.callbacks

import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SplashActivity
import com.dev.bytes.adsmanager.InterAdPair

class SplashAdLoadedLambda(private val activity: SplashActivity) : (InterAdPair) -> Unit {
    override fun invoke(p1: InterAdPair) {
        activity.interAdPair = p1
        activity.adLoaded = true
    }
}
