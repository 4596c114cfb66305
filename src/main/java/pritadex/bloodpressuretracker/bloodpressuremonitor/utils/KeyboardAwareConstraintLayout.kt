/*
 * Watches key events before the input method gets them. When the InputMethodManager reports active
 * input and the key is Back, it fires onAdClosed on the shared interstitial callback, if one is
 * set.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.bloodpressure.helpers.AppHelpers

class KeyboardAwareConstraintLayout constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        val imr = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (imr.isActive && event != null
            && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Ask the InputMethodManager if the input is active,
            // then check for the back button.
            AppHelpers.bloodPressureListener
            AppHelpers.interstitialCallback?.onAdClosed()
        }

        // Every event, Back included, is still passed to the superclass, so its normal handling
        // goes on.
        return super.dispatchKeyEventPreIme(event)
    }
}
