/*
 * Holds an optional loaded native ad and places it into a container. populate inflates a view for
 * the given viewType and posts the binding to the container's message queue; populateLayout then
 * clears the container, binds the ad, adds the view and makes the container visible.
 */
package com.dev.bytes.adsmanager

import ads.bindNativeAdView
import ads.createNativeAdView
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import common.isAdsRemoved

@Keep
data class NativeAdPair(var nativeAM: NativeAd? = null) {


    companion object {
        fun populateLayout(nativeAdLayout: FrameLayout, pair: NativeAdPair, adView: NativeAdView) {
            nativeAdLayout.removeAllViews()
            // Callers must ensure nativeAM is set; populate checks this before posting.
            bindNativeAdView(pair.nativeAM!!, adView)
            nativeAdLayout.addView(adView)
            nativeAdLayout.visibility = View.VISIBLE

        }

    }

    fun isLoaded() = nativeAM != null

    fun populate(context: Context, viewType: Int, nativeAdLayout: FrameLayout?) {
        if (context.isAdsRemoved()) {
            return
        }

        if (nativeAM != null) {
            val adView = createNativeAdView(context, viewType)
            if (adView != null) {
                nativeAdLayout?.post { populateLayout(nativeAdLayout, this, adView) }
            }
        }
    }

}
