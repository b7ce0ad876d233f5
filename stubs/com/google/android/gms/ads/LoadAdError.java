// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK (not served):
// the code and message of a failed load; only the members the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
