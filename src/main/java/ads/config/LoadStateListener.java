/*
 * Holds two pairs of load events: onLoaded/onLoadFailed and onAdLoaded/onAdFailedToLoad.
 * AdFamilyLoadTask and AdFamilyLoader call the second pair, plus the open, click, leave-app and
 * close events.
 */
package ads.config;

/**
 * Told how an ad family load and the ad shown from it go; each event does nothing unless
 * overridden. kind is the number the callers pass to tell their listeners apart.
 */
public abstract class LoadStateListener {
    public final int kind;

    public LoadStateListener(int kind) {
        this.kind = kind;
    }

    public void onLoaded() {
    }

    public void onLoadFailed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
