// Stand-in for the matrixad mediation library's interstitial request (not served). No network:
// requestBuilder.build() fills it on the main thread from the first ad unit with a placeholder,
// telling callback the result, then adListener loaded; release() stops a pending answer.
package interstitialad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import adcallback.AdCallback;
import adcallback.AdResult;
import adlistener.AdListener;
import adunit.AdUnit;

public class InterstitialAdRequest {
    public List<AdUnit> adUnits;
    public AdListener adListener;
    public AdCallback callback;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    private boolean released;

    public InterstitialAdRequest(Context context) {
    }

    public void release() {
        released = true;
    }

    public class RequestBuilder {
        public void build() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (released) return;
                if (adUnits == null || adUnits.isEmpty()) {
                    if (adListener != null) adListener.onAdFailedToLoad();
                    return;
                }
                if (callback != null) callback.onResult(new AdResult(adUnits.get(0)));
                if (adListener != null) adListener.onAdLoaded();
            });
        }
    }
}
