// Stand-in for com.google.android.gms.ads.AdLoadCallback of play-services-ads 20+ (not in the
// served 19.0.1): receives the loaded ad or the load error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
