/*
 * Loads the splash native ad by walking the unit list one request at a time. load resets a shared
 * cursor, and each failure callback resumes the walk at the next unit, so requests never overlap.
 * The first fill ends the walk, and running off the end reports the last failure.
 */
package nativead;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import adunit.AdNetwork;
import adunit.AdUnit;

/**
 * The splash screen's native ad. loader.load() tries the ad units in order; the first that fills
 * goes to onAdLoaded, and onAdFailed hears once every unit has failed (or there is none to try).
 * Native splash ads are served by AdMob, so units of other networks are passed over.
 */
public class NativeSplashAd {
    public final Activity activity;
    public List<AdUnit> adUnits = new ArrayList<>();
    public NativeAd.OnNativeAdLoadedListener onAdLoaded;
    public AdListener onAdFailed;
    public final Loader loader = new Loader();

    public NativeSplashAd(Activity activity) {
        this.activity = activity;
    }

    public class Loader {
        private int next;

        public void load() {
            // Restarts from the first unit on each call.
            next = 0;
            loadNext(null);
        }

        /** lastError is the previous unit's failure, null when no unit has been tried. */
        private void loadNext(LoadAdError lastError) {
            // next is advanced before the request is made, so the failure callback resumes at the
            // following unit.
            while (next < adUnits.size()) {
                AdUnit adUnit = adUnits.get(next++);
                if (adUnit.network != AdNetwork.AD_MOB) continue;
                new AdLoader.Builder(activity, adUnit.id)
                        .forNativeAd(ad -> {
                            if (onAdLoaded != null) onAdLoaded.onNativeAdLoaded(ad);
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                loadNext(error);
                            }
                        })
                        .build()
                        .loadAd(new AdRequest.Builder().build());
                // Returns after one request; the walk continues from the failure callback.
                return;
            }
            // Example: units [another network, AdMob A]. The first is skipped and A is requested.
            // If A fails, loadNext(errorA) finds none left and passes errorA on. With no AdMob
            // units, lastError is null.
            if (onAdFailed != null) onAdFailed.onAdFailedToLoad(lastError);
        }
    }
}
