// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of play-services-ads 20+ (not
// in the served 19.0.1): events of a full-screen ad while it is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
