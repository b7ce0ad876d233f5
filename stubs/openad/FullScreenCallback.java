// Stand-in for an app open ad SDK's full-screen callback (shrunk into openad, not served); kind is unused.
package openad;

public abstract class FullScreenCallback {
    public FullScreenCallback(int kind) {
    }

    public abstract void onAdShown();

    public abstract void onAdFailedToShow();

    public abstract void onAdDismissed();
}
