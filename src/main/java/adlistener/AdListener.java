/*
 * Base for the app's own ad callbacks, apart from the ad SDK's AdListener; subclasses override
 * only the events they need.
 */
package adlistener;

/** The app's ad events, the same for every network; each one does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
