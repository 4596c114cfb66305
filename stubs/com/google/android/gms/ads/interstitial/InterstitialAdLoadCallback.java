// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback of
// play-services-ads 20+ (not in the served 19.0.1).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
