package app.cholesterol

import android.view.animation.LayoutAnimationController

/**
 * Shared list animation that the cholesterol lists take after a delete; none unless set.
 */
object ConstantData {
    var layoutAnimation: LayoutAnimationController? = null
}
