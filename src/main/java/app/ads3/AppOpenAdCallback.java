/*
 * Reacts to a shown app-open ad: it sets the shared showing flag on display, and on dismissal
 * clears that flag and the manager's ad, then requests a new ad.
 */
package app.ads3;

import openad.FullScreenCallback;

public class AppOpenAdCallback extends FullScreenCallback {

    public final AppOpenAdManager manager;

    public AppOpenAdCallback(AppOpenAdManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public void onAdDismissed() {
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShow() {

    }

    @Override
    public void onAdShown() {
        AppOpenAdManager.isShowingAd = true;
    }
}
