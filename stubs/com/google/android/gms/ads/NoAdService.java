// Part of the AdMob stand-in (stubs/com/google/android/gms/ads): no ad service is reachable from
// this build, so every request ends, on the main thread after the caller returns, in the failure
// callback a real request uses when no ad is served.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAdService {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final String MESSAGE = "No ad: the ad service is not part of this build";

    private NoAdService() {
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, MESSAGE, DOMAIN);
    }

    public static void post(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }
}
