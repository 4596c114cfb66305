package ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad, as the screens hand it to MainApplication.nativeAd for the next screen.
 */
typealias AppDataModel = NativeAd
