// Stand-in for an app open ad SDK's load callback (shrunk into loader, not served); kind is unused.
package loader;

import openad.AppOpenAd;

public abstract class AppOpenAdLoadCallback {
    public AppOpenAdLoadCallback(int kind) {
    }

    public abstract void onAppOpenAdLoaded(AppOpenAd ad);

    public abstract void onAppOpenAdFailedToLoad();
}
