// Stand-in for the native-ad part of com.google.android.gms.ads.AdLoader in play-services-ads 20+
// (Builder.forNativeAd / withNativeAdOptions(nativead.NativeAdOptions), loadAd), which the served
// 19.0.1 AdLoader lacks. Same calls as AdLoader.Builder; loadAd() reaches no ad service and reports
// "no fill" to the AdListener's onAdFailedToLoad, as a request that gets no ad does.
package com.google.android.gms.ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoAdService;

public final class NativeAdLoader {
    private final AdListener adListener;

    private NativeAdLoader(Builder builder) {
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            NoAdService.post(() -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
