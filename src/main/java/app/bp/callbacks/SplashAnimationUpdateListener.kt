/*
 * Checks on every animation frame whether an ad is flagged as loaded and its pair reports
 * isLoaded. Until both hold, frames do nothing.
 */
package app.bp.callbacks

import android.animation.ValueAnimator
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SplashActivity

class SplashAnimationUpdateListener(private val activity: SplashActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(p1: ValueAnimator) {
        when {
            activity.adLoaded -> {
                // adLoaded can be true while interAdPair is still null, as set by
                // SplashReadyLambda, and then this block is skipped.
                activity.interAdPair?.let { pair ->
                    if (pair.isLoaded()) {
                        // The listeners are detached before the ad is shown, so later frames and
                        // the animation's end do not hide views or navigate again.
                        activity.progressAnimator?.removeAllListeners()
                        activity.progressAnimator?.removeAllUpdateListeners()
                        activity.hideViews()
                        pair.showAd(activity)
                    }
                }
            }
        }
    }
}
