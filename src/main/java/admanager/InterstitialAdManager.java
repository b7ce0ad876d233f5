/*
 * A single shared instance loads the trigger interstitial and keeps it in interstitialAd for the
 * caller to show. start may be called any number of times: the loading flag and the stored ad make
 * repeat calls return at once, so at most one request is in flight. Both callbacks clear the flag,
 * so start can try again after a failure.
 */
package admanager;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;

import adunit.AdNetwork;
import adunit.AdUnit;
import trigger.AdTriggerType;

/** Keeps the interstitial trigger ad loaded for the activity in activityRef. */
public final class InterstitialAdManager {
    public static final InterstitialAdManager instance = new InterstitialAdManager();

    /** Held weakly so the manager does not keep a finished activity alive. */
    public WeakReference<Activity> activityRef;
    /** The loaded ad, null until one has loaded. */
    public InterstitialAd interstitialAd;
    private boolean loading;

    /**
     * Loads an ad from the first AdMob unit of the interstitial trigger ad units, unless one is
     * loaded or loading, or the activity is gone.
     */
    public void start() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || loading || interstitialAd != null) return;
        // Units are walked in config order. Other networks are skipped, and only the first AdMob
        // unit is requested. With no AdMob unit nothing loads and loading stays false.
        for (AdUnit adUnit : AdTriggerType.INTERSTITIAL.adUnits()) {
            if (adUnit.network != AdNetwork.AD_MOB) continue;
            loading = true;
            InterstitialAd.load(activity, adUnit.id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    loading = false;
                    interstitialAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    loading = false;
                }
            });
            return;
        }
    }
}
