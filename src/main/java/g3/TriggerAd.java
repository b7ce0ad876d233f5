/*
 * One shared click listener for the trigger buttons; ad is a public field filled from outside and
 * emptied once shown.
 */
package g3;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import admanager.InterstitialAdManager;

/**
 * The ad behind the trigger buttons: ad is the trigger interstitial once one is handed in
 * (null until then, and the buttons stay hidden); a click shows it over the manager's activity
 * and asks the manager for the next one.
 */
public final class TriggerAd implements View.OnClickListener {
    public static final TriggerAd INSTANCE = new TriggerAd();

    public InterstitialAd ad;

    private TriggerAd() {
    }

    @Override
    public void onClick(View view) {
        InterstitialAdManager manager = InterstitialAdManager.instance;
        Activity activity = manager.activityRef == null ? null : manager.activityRef.get();
        // Needs both an ad and a live activity; otherwise the click does nothing and ad is kept.
        if (ad == null || activity == null) {
            return;
        }
        ad.show(activity);
        // Cleared before asking for the next one, so the same ad is never shown twice.
        ad = null;
        manager.start();
    }
}
