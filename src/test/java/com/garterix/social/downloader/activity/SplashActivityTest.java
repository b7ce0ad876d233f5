/*
 * Checks the splash screen's two paths. On a first run it waits on a real-time delay and then
 * opens the main screen. On later runs it either shows a native ad with a skip countdown, or goes
 * straight on when no ad fills. laterRun clears the first-run flag in SplashPrefs before the
 * activity is built. resetAds turns the AdLoader no-fill switch off and ads back on after each
 * test, so other tests see the defaults.
 */
package com.garterix.social.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.google.android.gms.ads.AdLoader;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsettings.AdsSettings;
import remoteconfig.SplashPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @After
    public void resetAds() {
        AdLoader.noFill = false;
        AdsSettings.instance.enabled = true;
    }

    private static void laterRun() {
        // commit writes the flag before the activity is built and reads it.
        SplashPrefs.instance.prefs.edit().putBoolean("is_first_time_open_app", false).commit();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertStartsMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunShowsTheSplashForTwoSecondsThenMain() throws InterruptedException {
        long start = System.nanoTime();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first-run flag is already cleared during setup, so only the very first start ever
        // counts as first.
        assertFalse(SplashPrefs.instance.prefs.getBoolean("is_first_time_open_app", true));
        // The splash waits with delay() inside launchWhenResumed, which counts real time.
        Intent next = null;
        // Each round sleeps in real time and advances the looper; after 10 s of wall time it gives
        // up and leaves next null.
        while (next == null && System.nanoTime() - start < 10_000_000_000L) {
            Thread.sleep(50);
            idle(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // At least 2 s of wall time must have passed, which proves the splash did not move on
        // early.
        assertTrue(System.nanoTime() - start >= 2_000_000_000L);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunShowsTheLoadedAdAndCountsDownToSkip() {
        laterRun();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(10);
        FrameLayout container = splash.findViewById(R.id.native_container);
        assertEquals(1, container.getChildCount());
        assertEquals("Ad", ((TextView) container.findViewById(R.id.ad_native_splash_label)).getText().toString());
        TextView skip = splash.findViewById(R.id.ship_button);
        // The countdown starts at 7, and one second of looper time brings it to 6, so it ticks on
        // the looper clock.
        assertEquals("Skip (7)", skip.getText().toString());
        idle(1000);
        assertEquals("Skip (6)", skip.getText().toString());
        // While the countdown runs nothing has been started yet; in this test only the skip button
        // leads to the main screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        skip.performClick();
        assertStartsMain(splash);
    }

    @Test
    public void laterRunWithNoAdGoesOnToMain() {
        laterRun();
        AdLoader.noFill = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no fill, 10 ms of looper time is enough for the splash to move on to the main
        // screen.
        idle(10);
        assertStartsMain(splash);
    }
}
