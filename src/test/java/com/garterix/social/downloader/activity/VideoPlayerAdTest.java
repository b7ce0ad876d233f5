/*
 * Robolectric tests for the interstitial ad shown when the user leaves VideoPlayerActivity. Each
 * test opens the player with play(), presses back, and runs the main looper with idle() so the
 * player can react. An ad shows up as a dialog whose first content child is a TextView reading
 * "Ad". Clicking that child closes the ad, and the player then finishes. AdsSettings and AdTimer
 * are process-wide singletons, so tearDown restores them for the next test.
 */
package com.garterix.social.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import adsettings.AdsSettings;
import adtimer.AdTimer;
import fakefacebook.FakeFacebookServer;

/** The video player's interstitial on leaving the player: at most once per 45 s, none with ads off. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerAdTest {
    /**
     * Started fresh for every test. Its baseUrl supplies the video URL that play() puts in the
     * intent.
     */
    private FakeFacebookServer fb;

    @Before
    public void setUp() throws Exception {
        fb = FakeFacebookServer.start();
    }

    @After
    public void tearDown() {
        fb.close();
        // Ads go back on, and the loaded ad and the held activity are cleared. Without this, a
        // later test would inherit this test's ad or a reference to a destroyed player.
        AdsSettings.instance.enabled = true;
        AdTimer.instance.interstitialAd = null;
        AdTimer.instance.activityRef = null;
    }

    @Test
    public void playerInterstitialShowsAtMostOncePer45Seconds() {
        VideoPlayerActivity first = play();
        first.onBackPressed();
        idle();
        // Back does not finish the player while the ad dialog is up.
        assertFalse("the player waits for the ad", first.isFinishing());
        Dialog ad = shownAd();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The click above closes the ad. Idling lets the player finish in response.
        idle();
        assertTrue(first.isFinishing());

        // A player opened right after leaves at once, with no ad.
        VideoPlayerActivity second = play();
        second.onBackPressed();
        idle();
        assertTrue(second.isFinishing());
        // The first ad was dismissed, so shownDialog returning null means no new ad dialog was
        // opened.
        assertNull(shownDialog());

        // A player that stays open until 45 s have passed since the ad shows one again.
        VideoPlayerActivity third = play();
        // Within 45 s of the last ad, opening a player loads nothing.
        assertNull("nothing loads within the 45 s", AdTimer.instance.interstitialAd);
        // Advances the paused main looper's clock by 45 s and runs every task due in that span, so
        // the interval has passed when back is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        third.onBackPressed();
        idle();
        assertFalse(third.isFinishing());
        shownAd();
    }

    @Test
    public void adsOffLoadNoPlayerInterstitial() {
        // Set before play() so the player already sees ads off when it is created.
        AdsSettings.instance.enabled = false;
        VideoPlayerActivity player = play();
        assertNull(AdTimer.instance.interstitialAd);
        player.onBackPressed();
        idle();
        assertTrue(player.isFinishing());
        assertNull(shownDialog());
    }

    private VideoPlayerActivity play() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("play_video_online_title", "Test pattern")
                .putExtra("play_video_online_url", fb.baseUrl() + "/media/hd.mp4");
        // setup() drives the activity through create, start, resume and visible.
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Dialog shownAd() {
        Dialog ad = shownDialog();
        TextView label = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", label.getText().toString());
        return ad;
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dialog after it is dismissed, so only a showing one
        // counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void idle() {
        // Runs the main-looper tasks due within 100 ms of looper time. It does not wait for other
        // threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
