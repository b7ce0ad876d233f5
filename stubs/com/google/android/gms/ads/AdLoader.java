// Stand-in for com.google.android.gms.ads.AdLoader of the Google Mobile Ads SDK (not served).
// It uses no network: loadAd answers on the main thread, as the SDK does, with a placeholder
// NativeAd marked "Ad", or with a no-fill error while noFill is set. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    /** Stand-in only (no such member in the SDK): while true, every ad request fails with no fill. */
    public static boolean noFill;

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                if (adListener != null) adListener.onAdFailedToLoad(noFillError());
            } else if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new NativeAd());
            }
        });
    }

    /** Stand-in only: the error the SDK reports when no ad is available. */
    public static LoadAdError noFillError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;

        /**
         * context and adUnitId are ignored, so every ad unit gets the same placeholder ad.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
