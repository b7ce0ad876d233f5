// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd of the Google Mobile Ads SDK
// (not served). It uses no network: load answers on the main thread, as the SDK does, with a
// placeholder ad, or with no fill while AdLoader.noFill is set. Only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private InterstitialAd() {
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
