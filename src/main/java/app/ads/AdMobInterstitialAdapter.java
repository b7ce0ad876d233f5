/*
 * Wraps a Google Mobile Ads interstitial. loadAd requests an ad asynchronously and stores it in
 * interstitialAd, and isLoaded simply reports whether that field is non-null. show attaches a
 * full-screen callback that turns display, dismissal and show failure into the adapter's listener
 * events, then displays the ad. With autoReload set, a dismissal, or a show call made without an
 * ad, starts a new load.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import adunit.AdNetwork;

import interstitial.BaseInterstitialAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobInterstitialAdapter extends BaseInterstitialAdapter {

    public InterstitialAd interstitialAd = null;

    public AdMobInterstitialAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void loadAd() {
        // A unit from any other network throws at once instead of sending a request.
        if (adUnit.network != AdNetwork.AD_MOB) {
            throw new IllegalArgumentException("AdMobInterstitialAd need AdMob InterstitialAd unit!!!");
        }

        // Cleared first so that isLoaded is false while the request is in flight.
        interstitialAd = null;
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();

        InterstitialAd.load(context, adUnit.id, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        interstitialAd = null;
                        if (listener != null) {
                            listener.onAdFailedToLoad();
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd adObject) {
                        InterstitialAd adInst = adObject;
                        interstitialAd = adInst;
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                }
        );
    }

    @Override
    public boolean isLoaded() {
        return interstitialAd != null;
    }

    @Override
    public void show(Activity activity) {
        if (isLoaded()) {
            // set call back
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    if (listener != null) {
                        listener.onAdClosed();
                    }

                    // 关闭广告之后自动拉异步
                    if (autoReload) {
                        loadAd();
                    }
                }

                // A failed display is reported as closed so callers waiting for the ad to end can
                // go on; no reload starts here.
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The ad object serves a single display, so it is dropped once shown and
                    // isLoaded stays false until the next load.
                    interstitialAd = null;
                    if (listener != null) {
                        listener.onAdOpened();
                    }
                }
            });

            // do show
            interstitialAd.show(activity);
        } else {
            // Without a loaded ad the caller still gets onAdClosed at once, as if the ad had been
            // shown and dismissed.
            if (listener != null) {
                listener.onAdClosed();
            }

            // 万一调用的时候没有ad instance的诊治之法
            if (autoReload) {
                loadAd();
            }
        }
    }

    @Override
    public void destroy()
    {
        // Clearing the listener silences callbacks still pending from an earlier load, since each
        // one checks listener for null.
        listener = null;
        interstitialAd = null;
    }
}
