/*
 * Bridges ad load results to the task's callback. The loaded ad is stored in the holder first, so
 * it is already there when onAdLoaded fires.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.zzazm;

public final class RewardedAdListener extends AdLoadCallbackStub {
    public final AdHolder holder;
    public final AdTaskParams<AdViewHandle, DelegatingAdListener> listener;

    public RewardedAdListener(AdHolder holder, AdTaskParams adTaskParams) {
        this.holder = holder;
        this.listener = adTaskParams;
    }

    @Override
    public final void onLoaded(LoadedAd loadedAd) {
        this.holder.loadedAd = loadedAd;
        this.listener.callback.onAdLoaded();
    }

    @Override
    public final void onFailure(String str) {
        // String failures always report error code 0 along with the message.
        this.listener.callback.onAdFailedToLoad(0, str);
    }

    @Override
    public final void onError(zzazm zzazm) {
        this.listener.callback.onAdLoadError(zzazm);
    }
}
