// Stand-in for an app open ad SDK's loader (under adloader, not served). No network: request.load()
// answers callback on the main thread with a placeholder ad, or a failure without an ad unit id.
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import loader.AppOpenAdLoadCallback;
import openad.AppOpenAd;

public class AdLoader {
    public String adUnitId;
    public AppOpenAdLoadCallback callback;
    public final Request request = new Request();

    public AdLoader(Context context) {
    }

    public class Request {
        public void load() {
            AppOpenAdLoadCallback target = callback;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (TextUtils.isEmpty(adUnitId)) target.onAppOpenAdFailedToLoad();
                else target.onAppOpenAdLoaded(new AppOpenAd());
            });
        }
    }
}
