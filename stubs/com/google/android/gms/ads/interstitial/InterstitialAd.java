// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd of the Google Mobile Ads SDK
// (not served). It uses no network: load answers on the main thread, as the SDK does, with a
// placeholder ad, or with no fill while AdLoader.noFill is set. show puts up a full-screen
// placeholder marked "Ad" that a tap or back closes. Only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import fakeads.PlaceholderAd;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** As the SDK does, the callback hears onAdShowedFullScreenContent, then onAdDismissedFullScreenContent once the ad is closed. */
    public void show(Activity activity) {
        // Each call puts up another placeholder, even for an ad already shown; the SDK instead
        // reports onAdFailedToShowFullScreenContent when an ad is shown a second time.
        PlaceholderAd.show(activity, () -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdLoader.noFill) {
                callback.onAdFailedToLoad(AdLoader.noFillError());
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }
}
