// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd of the Google Mobile Ads SDK (not
// served). It uses no network: load answers on the main thread, as the SDK does, with a placeholder
// ad, or with no fill while AdLoader.noFill is set. show puts up a full-screen placeholder marked
// "Ad"; closing it (a tap or back) earns the reward, then the ad is dismissed. Only the members the app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import fakeads.PlaceholderAd;

public class RewardedAd {
    private FullScreenContentCallback callback;

    private RewardedAd() {
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // A second show of the same ad puts up another placeholder and grants the reward again;
        // the SDK instead fails a repeated show through onAdFailedToShowFullScreenContent.
        PlaceholderAd.show(activity, () -> {
            listener.onUserEarnedReward(null);
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdLoader.noFill) {
                callback.onAdFailedToLoad(AdLoader.noFillError());
            } else {
                callback.onAdLoaded(new RewardedAd());
            }
        });
    }
}
