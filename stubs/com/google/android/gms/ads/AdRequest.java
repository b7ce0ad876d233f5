// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK (not served):
// a request carries nothing here; only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
