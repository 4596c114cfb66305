/*
 * Reacts to an interstitial's full-screen events by logging each one and keeping an
 * "isInterADShow" flag in the app's default preferences file, true while the ad is on screen and
 * false once it is dismissed. It then forwards each event to the matching optional callback. When
 * reloadOnDismiss is set, it asks loadInterstitialAdWithDefaults for a fresh interstitial right
 * after a show or a failed show, not after dismissal. The new request reuses the same context,
 * unit type and callbacks.
 */
package ads

import android.content.Context
import com.dev.bytes.adsmanager.ADUnitType
import com.dev.bytes.adsmanager.InterAdPair
import com.dev.bytes.adsmanager.loadInterstitialAdWithDefaults
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import logging.Logger

/**
 * Every callback is nullable and is invoked through a safe call, so passing null for any event
 * simply skips it.
 */
class InterAdContentCallback(
    private var context: Context,
    private var adUnitType: ADUnitType,
    private val onDismissed: (() -> Unit)?,
    private val onFailedCallback: (() -> Unit)?,
    private val onShownCallback: (() -> Unit)?,
    private val onLoadedCallback: ((InterAdPair) -> Unit)?,
    private var reloadOnDismiss: Boolean,

) : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        Logger.log("Inter AM Ad failed to show.")
        // The failure path notifies the caller but leaves the preference flag as it was. A failed
        // show never set it to true.
        onFailedCallback?.invoke()
        if (reloadOnDismiss) {
            // Reloading here gives the next show attempt an ad to use, even though this one never
            // appeared.
            loadInterstitialAdWithDefaults(
                context,
                adUnitType,
                reloadOnDismiss,
                onLoadedCallback,
                onFailedCallback,
                onDismissed,
                null
            )
        }
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Logger.log("inter AM Ad showed fullscreen content.")
        // The packageName + "_preferences" name is the file that
        // PreferenceManager.getDefaultSharedPreferences uses, so readers of the default
        // preferences see this flag.
        val prefs =
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        // apply() writes to disk asynchronously, while the in-memory value changes at once for
        // later reads.
        prefs.edit().putBoolean("isInterADShow", true).apply()

        onShownCallback?.invoke()
        // The replacement ad is requested as soon as this one is shown, so it can load while the
        // user is still viewing the current ad.
        if (reloadOnDismiss) {
            loadInterstitialAdWithDefaults(
                context,
                adUnitType,
                reloadOnDismiss,
                onLoadedCallback,
                onFailedCallback,
                onDismissed,
                null
            )
        }
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Logger.log("inter AM Ad was dismissed.")
        val prefs =
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        // Clearing the flag before onDismissed runs means the dismissal callback already sees the
        // ad as gone.
        prefs.edit().putBoolean("isInterADShow", false).apply()
        onDismissed?.invoke()

    }
}
