/*
 * A single shared instance schedules and shows the player interstitial on a main-thread Handler.
 * runDelay posts loadTask and replaces any earlier post. load requests an ad into interstitialAd.
 * execute cancels a pending post, takes the ad out of the field, records the show time, and runs
 * the caller's action once the ad is dismissed or fails to show. This class only writes the stored
 * time; it never reads it.
 */
package adtimer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;

import adunit.AdNetwork;
import adunit.AdUnit;
import adunit.AdUnitParser;
import app.bindingadapter.AppPrefs;
import remoteconfig.AdUnitIds;

/**
 * The video player's interstitial, shown at most once per 45 s. The player asks runDelay to load
 * it once 45 s have passed since the last show (stored as last_time_show_video_player); on leaving,
 * execute shows a loaded ad and runs the action when the ad is closed, or runs it at once.
 */
public final class AdTimer {
    public static final AdTimer instance = new AdTimer();

    /** Held weakly so the timer does not keep a finished activity alive. */
    public WeakReference<Activity> activityRef;
    /** The loaded ad, null until one has loaded and again once it has been shown. */
    public InterstitialAd interstitialAd;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loadTask = this::load;

    /** Loads the ad after delay ms; a load still pending from before is dropped. */
    public static void runDelay(long delay) {
        // Removing first keeps at most one pending load: runDelay(5000) followed by runDelay(1000)
        // loads once, one second after the second call.
        instance.handler.removeCallbacks(instance.loadTask);
        instance.handler.postDelayed(instance.loadTask, delay);
    }

    /** Shows the loaded ad and runs action once it is closed; with no ad, runs action at once. */
    public static void execute(Runnable action) {
        AdTimer timer = instance;
        // A load that has not started yet would fill the next player's window too early.
        timer.handler.removeCallbacks(timer.loadTask);
        InterstitialAd ad = timer.interstitialAd;
        Activity activity = timer.activityRef == null ? null : timer.activityRef.get();
        if (ad == null || activity == null) {
            action.run();
            return;
        }
        // The field is cleared before showing, so this ad is not shown again and a later load can
        // fill the field.
        timer.interstitialAd = null;
        // The time is saved in milliseconds when the show starts, not when the ad is closed.
        AppPrefs.sharedPreferences.edit().putLong("last_time_show_video_player", System.currentTimeMillis()).apply();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                action.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show runs the action too, so leaving the player still goes ahead.
                action.run();
            }
        });
        ad.show(activity);
    }

    /** Loads from the first AdMob unit of the video player's ad units while the activity exists. */
    private void load() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || interstitialAd != null) return;
        // The units are read with AdUnitIds.getString under the player's key, and the first AdMob
        // unit is requested. A failed load leaves interstitialAd null until runDelay is called
        // again.
        for (AdUnit adUnit : AdUnitParser.parseAdUnits(AdUnitIds.getString("snapsave_interstitial_video_player_ad_unit"))) {
            if (adUnit.network != AdNetwork.AD_MOB) continue;
            InterstitialAd.load(activity, adUnit.id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }
            });
            return;
        }
    }
}
