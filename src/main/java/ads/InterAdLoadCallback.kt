package ads

import a5.i_2
import a5.j_2
import android.content.Context
import com.dev.bytes.adsmanager.ADUnitType
import com.dev.bytes.adsmanager.InterAdPair

class InterAdLoadCallback(
    private val context: Context,
    private val adUnitType: ADUnitType,
    private val onFailed: (() -> Unit)?,
    private val onRetry: () -> Unit,
    private val onShown: () -> Unit,
    private val onLoaded: ((InterAdPair) -> Unit)?,
    private val reloadOnDismiss: Boolean,
):  i_2() {
    /**
     * A failed load only logs and forwards to onFailed; no retry starts here.
     */
    override fun A(p0: j_2) {
        ob.a_2.a("onFailed Inter AM ${p0.b}")
        onFailed?.invoke()
    }

    /**
     * The content callback is attached before onLoaded runs. onRetry fills its onDismissed slot,
     * so it runs when the ad is dismissed.
     */
    override fun C(p0: Any) {
        val interstitialAd = p0 as f5.a_2
        interstitialAd.b(InterAdContentCallback(
            context,
            adUnitType,
            onRetry,
            onFailed,
            onShown,
            onLoaded,
            reloadOnDismiss
        ))
        onLoaded?.invoke(InterAdPair(interstitialAd))
    }

}
