/*
 * Loads an interstitial ad by creating a new InterstitialAdRequest on each loadAd call and giving
 * it a one-element list holding the configured ad unit. The load callback is handed to that
 * request, and each result it reports is wrapped in an InterstitialEvent for adListener. The
 * request is started by building its requestBuilder. destroy clears both listeners here and on the
 * request, then releases the request; its null check lets destroy run before any load.
 */
package app.ads2;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;

import interstitialad.InterstitialAdRequest;

import adunit.AdUnit;

import adcallback.AdCallback;
import adcallback.AdResult;

import interstitialevent.InterstitialEvent;

public class InterstitialAdLoader extends BaseAdLoader {
    public InterstitialAdRequest interstitialLoader;

    public InterstitialAdLoader(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        Objects.toString(this.adRequest.id);
        this.loadCallback = null;
        this.adListener = null;
        InterstitialAdRequest interstitialAdRequest = this.interstitialLoader;
        if (interstitialAdRequest != null) {
            interstitialAdRequest.adListener = null;
            interstitialAdRequest.callback = null;
            interstitialAdRequest.release();
        }
    }

    @Override
    public void loadAd() {
        this.interstitialLoader = new InterstitialAdRequest(this.context);
        InterstitialAdRequest loader = this.interstitialLoader;
        AdUnit adUnit = this.adRequest;
        loader.adUnits = Collections.singletonList(adUnit);
        InterstitialAdRequest interstitialAdRequest = this.interstitialLoader;
        interstitialAdRequest.adListener = this.loadCallback;
        interstitialAdRequest.callback = new AdCallback() {

            @Override
            public void onResult(AdResult adResult) {
                Objects.toString(InterstitialAdLoader.this.adRequest.id);
                String adUnitId = InterstitialAdLoader.this.adRequest.id;
                // The listener is read when the result arrives, so a result that comes after
                // destroy is dropped.
                if (InterstitialAdLoader.this.adListener != null) {
                    InterstitialAdLoader.this.adListener.onEvent(new InterstitialEvent(adResult));
                }
            }
        };
        interstitialAdRequest.requestBuilder.build();
    }
}
