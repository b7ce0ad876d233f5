/*
 * Drives the main screen against a local fake server, with ads off and the disclaimer already
 * agreed, and checks what the screen does once a download finishes. Downloads go through the
 * shared download manager and run off the main thread. For that reason waitFor alternates looper
 * idling with short real sleeps until its supplier returns something non-null. A fake media store
 * provider is registered before each test so completed files have somewhere to go. tearDown closes
 * the server and turns ads back on, because AdsSettings.instance is shared with every other test.
 */
package com.garterix.social.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.DownloadManagerTest;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import adsettings.AdsSettings;
import app.bindingadapter.AppPrefs;
import app.cache.DownloadManagerHolder;
import app.download.DownloadInfo;
import app.download.DownloadState;
import app.download.Resource;
import fakefacebook.FakeFacebookServer;
import rate.RateAppDialog;

/** What the main screen does once a download (from the fake Facebook server) completes: the rate prompt, the notification tap. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDownloadTest {
    private FakeFacebookServer fb;

    @Before
    public void setUp() throws Exception {
        AdsSettings.instance.enabled = false;
        fb = FakeFacebookServer.start();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DownloadManagerTest.FakeMediaStore());
        // Marks the disclaimer as agreed, so no disclaimer dialog covers the screen when the
        // activity starts.
        AppPrefs.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).commit();
    }

    @After
    public void tearDown() {
        fb.close();
        AdsSettings.instance.enabled = true;
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms, running every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts; a latest dialog that has been dismissed
        // gives null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void completedDownloadAsksForARatingUntilRated() throws Exception {
        start();
        download("1001");
        RateAppDialog rate = waitFor(() -> shownDialog() instanceof RateAppDialog ? (RateAppDialog) shownDialog() : null);
        // Before the button is pressed, no rating has been recorded.
        assertFalse(AppPrefs.sharedPreferences.contains("rate_in_version"));
        rate.findViewById(R.id.fun_btn).performClick();
        // Pressing the button stores 204 under rate_in_version.
        assertEquals(204, AppPrefs.sharedPreferences.getInt("rate_in_version", 0));

        // Rated in this version: after a later start a completed download does not ask again.
        ShadowDialog.reset();
        start();
        download("1004");
        // The wait ends only once 1004 is COMPLETED; one more idle then gives any prompt that
        // follows completion a chance to appear before asserting that none does.
        waitFor(() -> completed("1004"));
        idle();
        assertNull(shownDialog());
    }

    @Test
    public void notificationTapPlaysItsDownload() throws Exception {
        start();
        download("1001");
        DownloadInfo done = waitFor(() -> completed("1001"));

        // The notification_id extra carries the completed download's id; the activity answers it
        // by starting the player with that same id as play_video_id.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("notification_id", done.id);
        MainActivity activity = start(tap);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(done.id, play.getLongExtra("play_video_id", -1));
    }

    private void download(String id) {
        String media = fb.baseUrl() + "/media/";
        // Each id gets its own watch url, and all media urls point at the fake server's /media/
        // path, so the two downloads in one test are separate resources.
        DownloadManagerHolder.downloadManager.download(new Resource(id, fb.baseUrl() + "/watch/?v=" + id,
                media + "avatar.jpg", "Fake Page", "Test pattern", "", media + "preview.jpg", 720,
                media + "hd.mp4", "", 0), "SnapSave");
    }

    private static DownloadInfo completed(String resourceId) {
        // The list's value can be null before the manager first publishes; null counts as not yet
        // completed.
        List<DownloadInfo> list = DownloadManagerHolder.downloadManager.getDownloadList().getValue();
        if (list == null) return null;
        for (DownloadInfo info : list) {
            // Matching on both resourceId and COMPLETED means a download that is still running
            // keeps the wait going.
            if (info.resource.resourceId.equals(resourceId) && info.state == DownloadState.COMPLETED) return info;
        }
        return null;
    }

    /** Runs the looper until [value] gives a result, for at most 60 s. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // The bound is 60 s of wall time, in nanoseconds, not looper time.
        long end = System.nanoTime() + 60_000_000_000L;
        while (System.nanoTime() < end) {
            idle();
            T result = value.get();
            if (result != null) return result;
            // The real sleep gives the download threads time to work between looper runs.
            Thread.sleep(50);
        }
        throw new AssertionError("nothing after 60 s");
    }
}
