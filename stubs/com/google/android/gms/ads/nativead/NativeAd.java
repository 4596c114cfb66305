// Stand-in for com.google.android.gms.ads.nativead.NativeAd of play-services-ads 20+, which the
// served 19.0.1 lacks: the assets of a native ad. No ad service is reachable from this build, so
// no instance is ever loaded (see NativeAdLoader).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getAdvertiser();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
