package ads

import android.content.Context
import android.widget.FrameLayout
import com.dev.bytes.adsmanager.NativeAdPair
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Receives a loaded native ad: shows it in the container, if one was given, with the layout
 * viewType, then hands it to onLoaded.
 */
class NativeAdLoaded(
    private val viewType: Int?,
    private val onLoaded: ((NativeAd) -> Unit)?,
    private val context: Context,
    private val container: FrameLayout?
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (container != null && viewType != null) {
            NativeAdPair(nativeAd).populate(context, viewType, container)
        }
        onLoaded?.invoke(nativeAd)
    }
}
