/*
 * Picks one of two screens from the launching intent's "bundle" extra and forwards onStart,
 * onResume and onStop to it through the screen field. Without that bundle, or without the
 * "extra_app_wall" key, the interstitial is used: each creation bumps counter and posts OPENED,
 * and onDestroy posts CLOSED only for that interstitial and only when the activity is really
 * finishing.
 */
package com.android.library.adfamily;

import android.app.Activity;
import android.os.Bundle;

import ads.config.ScreenController;
import appwall.AppWallActivity;
import registry.AdFamilyEvents;

/**
 * The ad family's own screen. Its "bundle" extra says what it shows: with "extra_app_wall" the app
 * wall, else the interstitial of "extra_interstitial_content". The interstitial's opening and
 * closing go to AdFamilyEvents.
 */
public class AdFamilyActivity extends Activity {
    /** How many interstitial screens have opened; loaders take the contents in turn by it. */
    public static int counter;

    /**
     * Always set in onCreate, so the forwarding callbacks below depend on onCreate having run
     * first.
     */
    public ScreenController screen;
    private boolean interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey("extra_app_wall")) {
            screen = new AppWallActivity(this);
        } else {
            // The count goes up before the screen is built, so the interstitial sees a count that
            // includes itself. The static value lasts as long as the process and is never reset
            // here.
            counter++;
            interstitial = true;
            screen = new InterstitialScreen(this);
            AdFamilyEvents.getInstance().post(AdFamilyEvents.OPENED);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        screen.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        screen.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        screen.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing tells a real close apart from a destroy that is followed by re-creation,
        // such as a configuration change. Only a real close reports CLOSED.
        if (interstitial && isFinishing()) {
            AdFamilyEvents.getInstance().post(AdFamilyEvents.CLOSED);
        }
    }
}
