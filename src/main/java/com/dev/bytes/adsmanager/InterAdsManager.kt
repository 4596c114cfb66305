/*
 * Starts AdMob interstitial loads for an ad unit, with loadInterstitialAdWithDefaults forwarding
 * to the Context extension with no tag. Loading is skipped when ads are removed or a non-blank tag
 * is given; only ADMOB and ADMOB_FACEBOOK priorities issue a request, and other priorities do
 * nothing. Results go to InterAdLoadCallback, which receives every callback and the delay flag.
 */
package com.dev.bytes.adsmanager

import android.content.Context
import androidx.annotation.Keep
import app.bp.callbacks.SplashFlagLambda
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import ads.InterAdLoadCallback
import logging.Logger
import common.isAdsRemoved
import common.isBlankString

fun loadInterstitialAdWithDefaults(
    context: Context,
    type: ADUnitType,
    withDelay: Boolean = false,
    onLoaded: ((InterAdPair) -> Unit)? = null,
    onFailed: (() -> Unit)? = null,
    onShown: (() -> Unit)? = null,
    splashFlag: SplashFlagLambda? = null
) {

    context.loadInterstitialAd(
        ADUnit = type,
        withDelay = withDelay,
        onLoaded = onLoaded,
        onFailed = onFailed,
        onShown = onShown,
        adTag = null,
        splashFlag = splashFlag
    )
}

@Keep
fun Context.loadInterstitialAd(
    ADUnit: ADUnitType,
    withDelay: Boolean,
    onLoaded: ((InterAdPair) -> Unit)? = null,
    onFailed: (() -> Unit)? = null,
    onShown: (() -> Unit)? = null,
    adTag: String? = null,
    splashFlag :(() -> Unit)? = null
) {

    val isRemoved = isAdsRemoved()
    if (isRemoved || (adTag != null && !adTag.isBlankString())) {
        return
    }

    Logger.log("load inter priority ${ADUnit.priority}")
    when (ADUnit.priority) {
        AdsPriority.ADMOB_FACEBOOK, AdsPriority.ADMOB -> {
            val adRequest = AdRequest.Builder()

            // The unit ID is stored as a string resource, so it is resolved from this context
            // before loading.
            val interAdUnitId = getString(ADUnit.adUnitIDAM)

            InterstitialAd.load(
                this,
                interAdUnitId,
                adRequest.build(),
                InterAdLoadCallback(this, ADUnit, onShown, onFailed, splashFlag, onLoaded, withDelay)
            )
        }

        else -> {

        }
    }
}
