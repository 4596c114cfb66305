/*
 * Wraps an optional loaded interstitial and shows it unless ads are removed. showAd returns true
 * whenever an ad is held and ads aren't removed, even if the delay check or a non-Activity context
 * keeps it from showing.
 */
package com.dev.bytes.adsmanager

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.ads.interstitial.InterstitialAd
import common.isAdsRemoved

@Keep
data class InterAdPair(var interAM: InterstitialAd? = null) {

    fun isLoaded() = interAM != null

    fun showAd(context: Context, checkDelay: Boolean = false): Boolean {
        if (!context.isAdsRemoved() && interAM != null) {
            if (checkDelay) {
                if (InterDelayTimer.isDelaySpent()) {
                    (context as? Activity)?.let { interAM?.show(it) }
                }
            } else {
                (context as? Activity)?.let { interAM?.show(it) }
            }

            return true
        }
        return false
    }
}
