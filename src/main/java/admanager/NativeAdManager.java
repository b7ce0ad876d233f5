/*
 * The native counterpart of the interstitial manager: a single shared instance whose start
 * requests one native ad through an AdLoader and keeps the result in nativeAd. The loading flag
 * and the stored ad stop repeat calls from sending a second request. The ad arrives through
 * forNativeAd and a failure through the SDK's AdListener; both clear the flag, so start can try
 * again.
 */
package admanager;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

import adunit.AdNetwork;
import adunit.AdUnit;
import trigger.AdTriggerType;

/** Keeps the native trigger ad loaded for the activity in activityRef. */
public final class NativeAdManager {
    public static final NativeAdManager instance = new NativeAdManager();

    /** Held weakly so the manager does not keep a finished activity alive. */
    public WeakReference<Activity> activityRef;
    /** The loaded ad, null until one has loaded. */
    public NativeAd nativeAd;
    private boolean loading;

    /**
     * Loads an ad from the first AdMob unit of the native trigger ad units, unless one is loaded
     * or loading, or the activity is gone.
     */
    public void start() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || loading || nativeAd != null) return;
        // Only the first AdMob unit in config order is requested. Other networks are passed over,
        // and with none nothing loads.
        for (AdUnit adUnit : AdTriggerType.NATIVE.adUnits()) {
            if (adUnit.network != AdNetwork.AD_MOB) continue;
            loading = true;
            new AdLoader.Builder(activity, adUnit.id)
                    .forNativeAd(ad -> {
                        loading = false;
                        nativeAd = ad;
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            loading = false;
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
            return;
        }
    }
}
