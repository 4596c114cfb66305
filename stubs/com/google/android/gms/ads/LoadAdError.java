// Stand-in for com.google.android.gms.ads.LoadAdError of play-services-ads 20+ (not in the served
// 19.0.1): the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
