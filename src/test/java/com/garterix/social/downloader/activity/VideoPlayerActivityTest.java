/*
 * Tests the player screen, both with a download record stored before each test and with online
 * urls. The record points at a copy of the fake server's hd.mp4 in the app's files. open builds
 * the activity and takes its data binding from the parent_cl view. The tests then tap, drag and
 * click, and read the outcome from the binding and the ExoPlayer instance. waitFor polls a
 * condition with real sleeps plus looper steps and a 15 s wall-clock limit; controller, activity
 * and binding are replaced on every open, so a test that opens several times works on the latest.
 */
package com.garterix.social.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.database.DatabaseHelper;
import com.garterix.social.downloader.databinding.VideoActivityBinding;
import com.garterix.social.downloader.function.dialog.share.AppShareDialog;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import adsettings.AdsSettings;
import animation.VideoState;
import app.cache.DownloadManagerHolder;
import app.download.DownloadFile;
import app.download.DownloadInfo;
import app.download.DownloadState;
import app.download.ProgressInfo;
import app.download.Resource;
import fakefacebook.FakeFacebookServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * VideoPlayerActivity with a finished download (the fake server's 2 s hd.mp4 copied into the app's
 * files) or an online url. Robolectric has no decoders: ExoPlayer still parses the file and runs
 * on its clock, so the states the screen shows are real.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    private FakeFacebookServer fb;
    private File video;
    private ActivityController<VideoPlayerActivity> controller;
    private VideoPlayerActivity activity;
    private VideoActivityBinding binding;

    @Before
    public void setUp() throws Exception {
        AdsSettings.instance.enabled = false;
        // The app opens its download database once per process: downloads of earlier tests go
        // (ids apart from theirs, which the download manager may still hold).
        DatabaseHelper.instance.clearAllTables();
        fb = FakeFacebookServer.start();
        // The clip is copied again before every test with REPLACE_EXISTING, so a test that deletes
        // it does not affect the next one.
        video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        Files.copy(fb.mediaFile("hd.mp4").toPath(), video.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Record 907 is what play_video_id 907 looks up; it is stored COMPLETED, and "my clip" is
        // the title the screen shows.
        DownloadInfo info = new DownloadInfo(907,
                new Resource("v907", "", "", "author", "my clip", "", "", 720, "http://127.0.0.1:9/v907.mp4", null, 0),
                DownloadState.COMPLETED, new ProgressInfo(100),
                new DownloadFile(video.getPath(), 2000L, video.getParent()), 100, 0);
        // runBlocking calls the suspending helper from Java, passing the continuation as its last
        // argument, and returns once the save has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                DownloadManagerHolder.dbFuncHelper.saveDownloadInfos(Collections.singletonList(info), cont));
    }

    @After
    public void tearDown() {
        fb.close();
    }

    @Test
    public void downloadPlaysByIdWithItsDurationAndItsControls() {
        open(new Intent().putExtra("play_video_id", 907L));
        // State 3 is ExoPlayer's ready state; the player is read through the binding's PlayerView,
        // so it is null until one is attached.
        waitFor(() -> player() != null && player().getPlaybackState() == 3);
        SimpleExoPlayer player = player();
        assertEquals(video.getPath(), player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.getPlayWhenReady());
        assertEquals("my clip", binding.titleTxt.getText().toString());
        // A max of 2000 puts the seekbar in milliseconds for the 2 s clip.
        assertEquals(2000, binding.seekbar.getMax());
        assertEquals(VideoState.HIDDEN, binding.getVideoState());

        // The controls start hidden, and the first tap shows them.
        tap(binding.parentCl);
        assertEquals(VideoState.VISIBLE, binding.getVideoState());
        assertEquals(View.VISIBLE, binding.shareButton.getVisibility());
        assertEquals(View.VISIBLE, binding.playImg.getVisibility());
        binding.playImg.performClick();
        assertFalse(player.getPlayWhenReady());
        assertEquals(R.drawable.common_video_play_white_icon, icon(binding.playImg));
        // Dragging to 75% of 2000 lands at 1500 ms, within 100 ms. The elapsed time 1.5 s shows as
        // 00:01, and the 0.5 s left shows as 00:00.
        drag(binding.seekbar, 0.75f);
        assertEquals(1500, player.getCurrentPosition(), 100);
        assertEquals("00:01", binding.startTimeTxt.getText().toString());
        assertEquals("00:00", binding.endTimeTxt.getText().toString()); // time left

        binding.soundImg.performClick();
        // The first click sets the volume to 0 and the second sets it back to 1.
        assertEquals(0f, player.getVolume(), 0f);
        assertEquals(R.drawable.common_video_mute_white_icon, icon(binding.soundImg));
        binding.soundImg.performClick();
        assertEquals(1f, player.getVolume(), 0f);

        binding.scaleImg.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        // The test switches qualifiers and sends configurationChange itself, imitating the
        // rotation, so the scale icon is checked in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(R.drawable.common_video_minimize_screen_white_icon, icon(binding.scaleImg));
        binding.scaleImg.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());

        // The controls stay up 2.5 s after the last touch, then fade out; a tap brings them back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals(View.VISIBLE, binding.playImg.getVisibility());
        // 2400 ms leaves the controls up; 400 ms more, 2800 in all, passes the delay and the fade,
        // hiding the controls and the header.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, binding.playImg.getVisibility());
        assertEquals(View.GONE, binding.headerCl.getVisibility());
        tap(binding.parentCl);
        assertEquals(View.VISIBLE, binding.playImg.getVisibility());
    }

    @Test
    public void afterTheDeviceTurnsToLandscapeTheScaleButtonGoesBackToPortrait() {
        open(new Intent().putExtra("play_video_id", 907L));
        waitFor(() -> player() != null && player().getPlaybackState() == 3);
        // Here the rotation comes from the device rather than from the scale button, and the
        // button still asks for portrait.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        binding.scaleImg.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void shareOffersTheFileAndDeleteAfterConfirmingClosesThePlayer() {
        open(new Intent().putExtra("play_video_id", 907L));
        waitFor(() -> binding.shareButton.getVisibility() == View.VISIBLE);
        tap(binding.parentCl);

        binding.shareButton.performClick();
        idle();
        // The share dialog is a fragment added under the tag share_fragment; its arguments carry
        // the file path and the title.
        AppShareDialog share = (AppShareDialog) activity.getSupportFragmentManager().findFragmentByTag("share_fragment");
        assertEquals(video.getPath(), share.requireArguments().getString("share_absolute_path"));
        assertEquals("my clip", share.requireArguments().getString("share_title"));
        share.dismiss();

        binding.trashButton.performClick();
        // The delete confirmation is the latest dialog, and its ok button finishes the activity at
        // once. The file and the stored record go away later, hence the two waits.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(activity.isFinishing());
        waitFor(() -> !video.exists());
        waitFor(() -> stored(907L) == null);
    }

    @Test
    public void errorsShowTheirStateAndTryAgainReloadsOrLeaves() throws Exception {
        // Deleting the copy first leaves the stored path pointing at nothing.
        video.delete();
        open(new Intent().putExtra("play_video_id", 907L));
        waitFor(() -> binding.getVideoState() == VideoState.ERROR_OFFLINE_PATH);
        assertEquals("The video file no longer exists.", binding.errorTxt.getText().toString());
        assertEquals(R.drawable.video_error_file_path_white_icon, icon(binding.errorIcon));
        assertEquals("Back", binding.tryAgainTxt.getText().toString());
        binding.tryAgainTxt.performClick();
        assertTrue(activity.isFinishing());

        // A watch page url is not a media file, and it ends in ERROR_RESOURCE.
        open(new Intent().putExtra("play_video_online_url", fb.baseUrl() + "/watch/?v=1001").putExtra("play_video_online_title", "a page"));
        waitFor(() -> binding.getVideoState() == VideoState.ERROR_RESOURCE);
        assertEquals(R.drawable.video_error_source_white_icon, icon(binding.errorIcon));
        assertEquals(View.VISIBLE, binding.tryAgainTxt.getVisibility());

        // Nothing listens on the port at first: no connection. Try again once the video is served.
        int port;
        // Binding port 0 lets the OS pick a free port; the socket closes at once, so nothing
        // listens there.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        open(new Intent().putExtra("play_video_online_url", "http://127.0.0.1:" + port + "/hd.mp4").putExtra("play_video_online_title", "online"));
        waitFor(() -> binding.getVideoState() == VideoState.ERROR_INTERNET);
        assertEquals(R.drawable.video_error_internet_white_icon, icon(binding.errorIcon));
        assertEquals("Try again", binding.tryAgainTxt.getText().toString());
        assertEquals(View.GONE, binding.shareButton.getVisibility());
        // A server now answers on that same port with the whole hd.mp4, for any path.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        byte[] bytes = Files.readAllBytes(fb.mediaFile("hd.mp4").toPath());
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        try {
            binding.tryAgainTxt.performClick();
            // Right after the click, before any looper run, the state is already LOADING.
            assertEquals(VideoState.LOADING, binding.getVideoState());
            waitFor(() -> binding.getVideoState() == VideoState.HIDDEN);
            assertEquals("online", binding.titleTxt.getText().toString());
        } finally {
            // stop(0) shuts the server down without waiting, even if an assertion failed.
            server.stop(0);
        }
    }

    private void open(Intent intent) {
        // setClass fills in the component that callers leave out of their intents.
        intent.setClass(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        activity = controller.get();
        binding = DataBindingUtil.findBinding(activity.findViewById(R.id.parent_cl));
    }

    private static DownloadInfo stored(long id) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    DownloadManagerHolder.dbFuncHelper.getDownloadInfoById(id, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private SimpleExoPlayer player() {
        return (SimpleExoPlayer) binding.playerView.getPlayer();
    }

    private static int icon(ImageView view) {
        // Returns the resource id the drawable was created from, so icons are compared by
        // resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * A tap on the video, as the user's finger would give it; the show animation is let run. The
     * controller swallows a tap within 300 ms (wall clock) of the one before.
     */
    private static void tap(View view) {
        try {
            // Sleeping 300 ms of real time first keeps this tap outside the window after the
            // previous one.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // 300 ms of looper time lets the show animation finish before the caller checks
        // visibility.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void drag(SeekBar bar, float fraction) {
        // x is the fraction of the track between the paddings: at 0.75 on a 1000 px bar with 20 px
        // padding on each side, 20 + 0.75 × 960 = 740.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper, and the clock ExoPlayer reads, while ExoPlayer works on its own thread. */
    static void waitFor(BooleanSupplier condition) {
        // The condition is tested before any sleep, so one that is already true returns at once;
        // the 15 s wall-clock limit is checked each round.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
