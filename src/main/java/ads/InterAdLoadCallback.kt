/*
 * Handles the result of an interstitial load. On failure it logs the SDK message and calls
 * onFailed. On success it attaches an InterAdContentCallback to the ad and then passes the ad to
 * onLoaded wrapped in an InterAdPair.
 */
package ads

import android.content.Context
import com.dev.bytes.adsmanager.ADUnitType
import com.dev.bytes.adsmanager.InterAdPair
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import logging.Logger

class InterAdLoadCallback(
    private val context: Context,
    private val adUnitType: ADUnitType,
    private val onFailed: (() -> Unit)?,
    private val onRetry: (() -> Unit)?,
    private val onShown: (() -> Unit)?,
    private val onLoaded: ((InterAdPair) -> Unit)?,
    private val reloadOnDismiss: Boolean,
):  InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        Logger.log("onFailed Inter AM ${p0.message}")
        // Nothing is retried here. Any reload comes from InterAdContentCallback after a show or a
        // failed show.
        onFailed?.invoke()
    }

    override fun onAdLoaded(p0: InterstitialAd) {
        val interstitialAd = p0
        // The arguments are positional, so onRetry becomes the content callback's dismissal
        // handler. The content callback is attached before onLoaded runs, so it is in place before
        // the caller can show the ad.
        interstitialAd.setFullScreenContentCallback(InterAdContentCallback(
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
