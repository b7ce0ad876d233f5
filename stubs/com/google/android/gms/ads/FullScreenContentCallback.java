// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of the Google Mobile Ads SDK
// (not served): told when a full-screen ad shows, fails to show or is closed. Only the members the app calls.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
