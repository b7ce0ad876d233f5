/*
 * Wraps a Facebook ads interstitial. loadAd replaces any earlier ad object with a new one for the
 * unit, and loadWithListener starts a load whose listener forwards display, dismissal, error,
 * load, click and impression events to the adapter's listener. isLoaded needs an ad that is both
 * loaded and not invalidated, and show does nothing otherwise. With autoReload set, a dismissal
 * reloads the same ad object.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import interstitial.BaseInterstitialAdapter;

import adunit.AdNetwork;

public class FanInterstitialAdapter extends BaseInterstitialAdapter {

    public InterstitialAd interstitialAd = null;

    public FanInterstitialAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void loadAd() {
        // A unit from another network throws before any ad object is destroyed or created.
        if (adUnit.network != AdNetwork.FAN) {
            throw new IllegalArgumentException("FANInterstitialAd need FAN InterstitialAd unit!!!");
        }

        // destroy old ad instance
        if (interstitialAd != null) {
            // The old object is destroyed before the field stops referencing it.
            interstitialAd.destroy();
        }

        // create new instance
        interstitialAd = new InterstitialAd(context, adUnit.id);
        loadWithListener();
    }

    @Override
    public boolean isLoaded() {
        return (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated());
    }

    @Override
    public void show(Activity activity) {
        // When no ad is loaded nothing happens and no listener event fires, so a caller waiting
        // for onAdClosed receives none.
        if (isLoaded()) {
            interstitialAd.show();
        }
    }

    public final void loadWithListener() {
        // Without an ad object there is nothing to load, so this call does nothing.
        if (interstitialAd == null) {
            return;
        }

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                if (listener != null) {
                    listener.onAdOpened();
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (listener != null) {
                    listener.onAdClosed();
                }

                // 关闭广告之后自动拉异步
                if (autoReload) {
                    // Reloads into the same ad object instead of going through loadAd, so no new
                    // instance is created.
                    loadWithListener();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                String errMsg = adError.getErrorMessage();
                if (listener != null) {
                    listener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        };

        // The listener travels with each load's config, so every reload installs a fresh one.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    @Override
    public void destroy()
    {
        // The listener is cleared before the ad object is destroyed, so nothing further is
        // forwarded.
        listener = null;

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
