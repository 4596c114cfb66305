/*
 * Makes the MainLL layout invisible and sets the activity's pendingNavigation flag. If
 * findViewById returns null, only the visibility change is skipped.
 */
package app.bp.callbacks

import android.view.View
import android.widget.LinearLayout
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SplashActivity

class SplashHideMainLambda(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<LinearLayout>(R.id.MainLL)?.visibility = View.INVISIBLE
        activity.pendingNavigation = true
    }
}
