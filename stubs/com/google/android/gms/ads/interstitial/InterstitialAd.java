// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd of play-services-ads 20+,
// which the served 19.0.1 lacks. load() reaches no ad service: it reports "no fill" to the load
// callback's onAdFailedToLoad, as a real request that gets no ad does, so no instance is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoAdService;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        NoAdService.post(() -> callback.onAdFailedToLoad(NoAdService.noFill()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
