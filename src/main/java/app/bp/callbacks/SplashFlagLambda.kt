/*
 * Wraps a SplashActivity as a no-argument callback, and invoking it only sets the activity's
 * pendingNavigation flag to true.
 */
package app.bp.callbacks

import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SplashActivity
import kotlin.jvm.internal.Lambda

class SplashFlagLambda(
    private val activity: SplashActivity
) : Lambda<Unit>(
    0
), () -> Unit {

    override fun invoke() {
        this.activity.pendingNavigation = true
    }
}
