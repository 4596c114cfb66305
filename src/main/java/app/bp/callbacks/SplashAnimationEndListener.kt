/*
 * Runs when the splash animation ends: it hides the activity's views, then calls navigateToMain.
 * SplashAnimationUpdateListener removes all listeners before showing an ad, so this path does not
 * run in that case.
 */
package app.bp.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SplashActivity

class SplashAnimationEndListener(private val activity: SplashActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.hideViews()
        activity.navigateToMain()
    }
}
