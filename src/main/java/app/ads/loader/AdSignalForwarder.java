/*
 * Forwards signal callbacks to an AdRequestService. When signals are ready it builds an AdSignal
 * from a nonce and a response type and dispatches it inside an AdSignalEvent tagged with the ad
 * unit id and format taken from AdConfig at construction. The shown and failed callbacks dispatch
 * method references that call the matching AdEventListener method.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbyh;

public final class AdSignalForwarder implements AdSignalCallback {
    public final AdRequestService adRequestService;
    @Nullable
    public final zzbyh adConfig;
    public final String adUnitId;
    public final String adFormat;

    @Override
    public final void onAdSignalsReady(zzbyh result) {
        int responseType;
        String nonce;
        // A configured result takes precedence over the one passed in.
        zzbyh adSignalsResult = this.adConfig != null ? this.adConfig : result;
        if (adSignalsResult != null) {
            nonce = adSignalsResult.s;
            responseType = adSignalsResult.t;
        } else {
            nonce = "";
            responseType = 1;
        }

        AdSignal adRequest = new AdSignal(nonce, responseType);
        this.adRequestService.dispatch(new AdSignalEvent(adRequest, this.adUnitId, this.adFormat, 0));
    }

    @Override
    public final void onAdShown() {
        this.adRequestService.dispatch(AdEventListener::onAdShown);
    }

    @Override
    public final void onAdFailed() {
        this.adRequestService.dispatch(AdEventListener::onAdFailed);
    }

    /**
     * Copies signalResult, adUnitId and adFormat once; assigning new values to those AdConfig
     * fields later does not affect this forwarder.
     */
    public AdSignalForwarder(AdRequestService adRequestService, AdConfig ads) {
        this.adRequestService = adRequestService;
        this.adConfig = ads.signalResult;
        this.adUnitId = ads.adUnitId;
        this.adFormat = ads.adFormat;
    }
}
