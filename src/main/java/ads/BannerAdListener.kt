/*
 * Ad listener for a banner that logs close and load-failure events. On a failed load it runs the
 * optional callback and collapses and empties the optional container, unless the placement's
 * priority is AdsPriority.ADMOB_FACEBOOK.
 */
package ads

import com.google.android.gms.ads.AdListener
import android.view.View
import android.widget.FrameLayout
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.dev.bytes.adsmanager.ADUnitType
import com.dev.bytes.adsmanager.AdsPriority
import logging.Logger

class BannerAdListener(
    placements: ADUnitPlacements,
    val callback: (() -> Unit)?,
    val container: FrameLayout?
) : AdListener() {

    val placements: ADUnitType = placements

    override fun onAdClosed() {
        Logger.log("onAdClosed ")
    }


    override fun onAdFailedToLoad(adError: Int) {
        Logger.log("onADFailed AM $adError")
        if (placements.priority !== AdsPriority.ADMOB_FACEBOOK) {
            callback?.invoke()
            container?.setVisibility(View.GONE)
            container?.removeAllViews()
        }
    }
}
