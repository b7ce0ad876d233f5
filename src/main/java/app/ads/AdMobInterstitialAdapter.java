package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import adunit.AdNetwork;

import interstitial.BaseInterstitialAdapter;

import k6.e_2;
import k6.j_2;
import k6.k_2;

public class AdMobInterstitialAdapter extends BaseInterstitialAdapter {

    public s6.a_2 interstitialAd = null;

    public AdMobInterstitialAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void loadAd() {
        // Rejects units from other networks before clearing any existing ad.
        if (adUnit.network != AdNetwork.AD_MOB) {
            throw new IllegalArgumentException("AdMobInterstitialAd need AdMob InterstitialAd unit!!!");
        }

        // Cleared first so isLoaded reports false while the request is pending.
        interstitialAd = null;
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(adRequestBuilder);

        s6.a_2.a(context, adUnit.id, adRequest,
                new s6.b_2() {

                    @Override
                    public void a(@NonNull k_2 error) {
                        interstitialAd = null;
                        if (listener != null) {
                            listener.onAdFailedToLoad();
                        }
                    }

                    @Override
                    public void b(@NonNull Object adObject) {
                        s6.a_2 adInst = (s6.a_2) adObject;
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
            interstitialAd.b(new j_2() {
                @Override
                public void a() {
                    if (listener != null) {
                        listener.onAdClosed();
                    }

                    // 关闭广告之后自动拉异步
                    if (autoReload) {
                        loadAd();
                    }
                }

                @Override
                public void b(k6.a_2 adError) {
                    // A show failure is reported as closed and does not trigger an automatic
                    // reload.
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public void c() {
                    // The ad reference is dropped once the ad opens, so it can only be shown once.
                    interstitialAd = null;
                    if (listener != null) {
                        listener.onAdOpened();
                    }
                }
            });

            // do show
            interstitialAd.d(activity);
        } else {
            // Showing without an ad still reports closed, so callers waiting for a close are
            // released, and a reload is tried.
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
        listener = null;
        interstitialAd = null;
    }
}
