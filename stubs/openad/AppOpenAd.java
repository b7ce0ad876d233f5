// Stand-in for an app open ad SDK's loaded ad (shrunk into openad, not served). show puts up a
// full-screen placeholder marked "Ad" that a tap or back closes, telling the callback shown, then dismissed.
package openad;

import android.app.Activity;

import fakeads.PlaceholderAd;

public class AppOpenAd {
    public boolean isReady() {
        return true;
    }

    public void show(Activity activity, FullScreenCallback callback) {
        PlaceholderAd.show(activity, callback::onAdDismissed);
        callback.onAdShown();
    }
}
