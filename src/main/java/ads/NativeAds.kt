/*
 * Helpers for native ads. createNativeAdView inflates a layout and wraps it in a NativeAdView, and
 * loadNativeAd requests a native ad for a placement. bindNativeAdView fills a NativeAdView's asset
 * views from a loaded NativeAd and registers the ad last. Loading stops early when shouldHideAds
 * is true, and only the ADMOB priority makes a request. The ad returned by the load goes to
 * NativeAdLoaded together with the target layout and onLoaded.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import common.shouldHideAds
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import com.dev.bytes.adsmanager.ADUnitPlacements
import com.dev.bytes.adsmanager.AdsPriority
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdLoader
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import logging.Logger

fun createNativeAdView(
    context: Context,
    layout: Int,
): NativeAdView? {
    // A layout of -1 means there is no layout, and the function returns null. It also returns null
    // when the context is not an Activity, because only an Activity's inflater is used.
    if (layout != -1) {
        (context as? Activity)?.layoutInflater?.inflate(layout, null)?.let {
            return NativeAdView(context).apply {
                addView(it)
            }
        }
    }

    return null
}

fun loadNativeAd(
    context: Context,
    layout: FrameLayout? = null,
    integer: Int? = null,
    placements: ADUnitPlacements,
    onLoaded: ((NativeAd) -> Unit)? = null
) {
    // When ads are hidden, the container collapses to GONE and no request is built.
    if (context.shouldHideAds()) {
        layout?.visibility = View.GONE
        layout?.postDelayed({}, 300)
        return
    }
    // Any priority other than ADMOB falls into the empty branch, so no ad is loaded and the layout
    // is left untouched.
    when (placements.priority) {
        AdsPriority.ADMOB -> {
            // placements.adUnitIDAM is a string resource id, resolved here into the ad unit
            // string.
            val amAdLoaderBuilder = NativeAdLoader.Builder(context, context.getString(placements.adUnitIDAM))
            val adChoicesPlacement = placements.adChoicesPlacement
            // Each builder step sits in its own try, so a RemoteException only logs and the next
            // step still runs.
            try {
                amAdLoaderBuilder.withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(adChoicesPlacement).build())
            } catch (e: RemoteException) {
                Logger.log("Failed to specify native ad options $e")
            }
            val nativeAdLoaded = NativeAdLoaded(integer, onLoaded, context, layout)
            try {
                amAdLoaderBuilder.forNativeAd(nativeAdLoaded)
            } catch (e: RemoteException) {
                Logger.log("Failed to add google native ad listener $e")
            }
            // The same listener type that banners use also receives this loader's ad events, with
            // null as its second argument.
            val adListener = BannerAdListener(placements, null, layout)
            try {
                amAdLoaderBuilder.withAdListener(adListener)
            } catch (e: RemoteException) {
                Logger.log("Failed to set AdListener. $e")
            }
            val amAdLoader = amAdLoaderBuilder.build()

            val adRequestBuilder = AdRequest.Builder()
            adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID")
            val adRequest = adRequestBuilder.build()

            try {
                // The load is asynchronous. Results arrive later through nativeAdLoaded and
                // adListener, not as a return value.
                amAdLoader.loadAd(adRequest)
            } catch (e: RemoteException) {
                Logger.log("Failed to load ad. $e")
            }
        }

        else -> {}
    }

}

/**
 * Every view lookup is by id and may return null. Safe calls skip any view the layout lacks, so a
 * partial layout binds without throwing.
 */
fun bindNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

    val mediaView: MediaView? = adView.findViewById(R.id.ad_media)

    mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

    // Attach listener to the ad_media
    adView.findViewById<MediaView>(R.id.ad_media)
        ?.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is ImageView) {
                    // Customize ImageView settings
                    child.adjustViewBounds = true
                    child.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                Logger.log("parent ${parent?.javaClass} child ${child?.javaClass}")
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
            }
        })


    // Find and associate views with the NativeAdView instance
    adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
    // The media view is forced visible because the layout might start with it hidden.
    adView.findViewById<MediaView>(R.id.ad_media)?.visibility = View.VISIBLE
    adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)
    adView.bodyView = adView.findViewById<TextView>(R.id.ad_body)
    adView.callToActionView = adView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById<ImageView>(R.id.ad_icon)

    // Set the ad headline
    (adView.headlineView as? TextView)?.text = nativeAd.headline

    // Set the ad body
    (adView.bodyView as? TextView)?.text = nativeAd.body
    // Set the call-to-action button
    (adView.callToActionView as? TextView)?.text = nativeAd.callToAction

    // Handle the ad icon
    if (nativeAd.icon == null) {
        // With no icon, the icon view is collapsed instead of showing an empty image.
        adView.iconView?.visibility = View.GONE
    } else {
        (adView.iconView as? ImageView)?.setImageDrawable(
            nativeAd.icon?.drawable
        )
        adView.iconView?.visibility = View.VISIBLE
    }

    // Hide the body if empty
    adView.bodyView?.visibility = if (nativeAd.body.isNullOrBlank()) View.GONE else View.VISIBLE

    // Set the body text
    (adView.bodyView as? TextView)?.text = nativeAd.body
    // Set the advertiser information
    if (nativeAd.advertiser == null) {
        adView.advertiserView?.visibility = View.GONE
    } else {
        (adView.advertiserView as? TextView)?.text = nativeAd.advertiser
        adView.advertiserView?.visibility = View.VISIBLE
    }
    // Register the native ad to the NativeAdView
    adView.setNativeAd(nativeAd)
}

/**
 * The layout wrapped in a NativeAdView, as createNativeAdView makes it.
 */
fun inflateNativeAdView(context: Context, layout: Int): NativeAdView? = createNativeAdView(context, layout)

/**
 * Shows the ad's assets in adView, as bindNativeAdView does.
 */
fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) = bindNativeAdView(nativeAd, adView)
