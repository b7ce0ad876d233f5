/*
 * Robolectric tests of CatchVideoInfoDialog, the sheet MainActivity shows when a CatchInfo is
 * published to AppServices.CATCH_DIALOG_LISTENER_HOLDER. setUp turns ads off, clears the download
 * database and marks the disclaimer agreed. It also starts the fake server and a second local
 * server that drips out the 360p file, registers a fake MediaStore, and builds MainActivity.
 * openWithCaughtVideo publishes a CatchInfo with a 720p item on the fake server and a 360p item on
 * the slow server, then waits for the sheet and its two rows. Downloads run on their own threads,
 * so waitFor alternates real sleeps with looper idling until a condition holds or 30 s pass.
 */
package com.garterix.social.downloader.function.dialog.catcher;

import static com.garterix.social.downloader.function.download.DownloadFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.database.DatabaseHelper;
import com.garterix.social.downloader.DownloadManagerTest;
import com.garterix.social.downloader.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import adsettings.AdsSettings;
import app.bindingadapter.AppPrefs;
import app.cache.DownloadManagerHolder;
import fakefacebook.FakeFacebookServer;
import g3.RewardedAdHolder;
import media.CatchInfo;
import media.CatchMediaItem;
import services.AppServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/**
 * The catch sheet over MainActivity: a caught video comes in through the catch dialog holder, a
 * resolution is picked, and a local server serves the file slowly (MediaStore as on a device).
 */
@RunWith(RobolectricTestRunner.class)
public class CatchVideoInfoDialogTest {
    /**
     * The Robolectric application, used to grant permissions and read the package's manifest info.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private FakeFacebookServer fb;
    /** Serves sd.mp4 in 8 KB pieces every 200 ms, so a download runs for a while. */
    private HttpServer slow;
    private String slowUrl;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // With ads off the sheet shows no native ad, and an HD pick starts at once. Only the ads
        // test turns them back on.
        AdsSettings.instance.enabled = false;
        // The app opens its download database once per process: downloads of earlier tests go.
        DatabaseHelper.instance.clearAllTables();
        // commit() writes synchronously, so the MainActivity built below already reads the
        // disclaimer as agreed.
        AppPrefs.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).commit();
        fb = FakeFacebookServer.start();
        // The file is read once, and every request gets the same bytes.
        byte[] bytes = Files.readAllBytes(fb.mediaFile("sd.mp4").toPath());
        // Port 0 lets the system pick a free port, bound to loopback only. Backlog 0 means the
        // system default.
        slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", ex -> {
            // The full length is announced up front. A file shown as 53.5 KB is about 54,800
            // bytes, so about seven pieces and about 1.4 s of sleeps.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                for (int i = 0; i < bytes.length; i += 8192) {
                    // Math.min trims the last piece: after six full pieces (49,152 bytes), only
                    // the remainder is written.
                    out.write(bytes, i, Math.min(8192, bytes.length - i));
                    out.flush();
                    // The pause after each flushed piece keeps the download running long enough
                    // for the test to see "Downloading…" and cancel it.
                    Thread.sleep(200);
                }
            } catch (IOException | InterruptedException e) {
                // the app hung up (a cancelled download)
            }
            // Closes the exchange whether the body finished or the client hung up.
            ex.close();
        });
        // A cached pool lets a new request run while an earlier, cancelled one is still sleeping,
        // instead of queueing behind it.
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.start();
        // Context "/" matches any path. The test later expects the saved file to be named
        // slow.mp4, the last segment of this path.
        slowUrl = "http://127.0.0.1:" + slow.getAddress().getPort() + "/slow.mp4";
        // Registered under MediaStore's authority, so the app's MediaStore calls reach the fake
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DownloadManagerTest.FakeMediaStore());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        // Stops the server with no grace period for exchanges still running.
        slow.stop(0);
        fb.close();
    }

    @Test
    public void pickedResolutionAsksForStorageThenShowsProgressCancelsDownloadsAndDeletes() {
        RecyclerView resolutions = openWithCaughtVideo();
        View sheet = dialog().requireView();
        // The 2000 given to CatchInfo in openWithCaughtVideo appears here as "2s".
        assertEquals("[Test pattern, Fake Page, Duration:, 2s, Download 720p, Download 360p]", texts(sheet).toString());

        // Row 1 is the 360p item on the slow server, so the download lasts long enough to be
        // cancelled.
        resolutions.getChildAt(1).performClick();
        answerStorageRequest(PackageManager.PERMISSION_GRANTED);
        waitFor(() -> texts(sheet).contains("Downloading…"));
        assertTrue(texts(sheet).containsAll(Arrays.asList("Pause", "Cancel")));
        sheet.findViewById(R.id.cancel_button).performClick();
        // After OK, the row goes back to offering the 360p download.
        confirm("Cancel this download?");
        waitFor(() -> texts(sheet).contains("Download 360p"));

        // Both rows must be rebuilt before row 1 is clicked again. Storage is already granted, so
        // no permission request comes this time.
        waitFor(() -> resolutions.getChildCount() == 2);
        resolutions.getChildAt(1).performClick();
        waitFor(() -> texts(sheet).contains("Downloaded"));
        // 53.5 KB is the size of sd.mp4 as served by the slow server.
        assertEquals("[Test pattern, Fake Page, Duration:, 2s, Downloaded, File:, slow.mp4, Size:, 53.5 KB, Play, Share, Delete]",
                texts(sheet).toString());
        File file = new File(DownloadManagerHolder.downloadManager.getDownloadList().getValue().get(0).output.absolutePath);
        // The file lands in the public Download/SnapSave folder.
        assertTrue(file.getPath().endsWith("Download/SnapSave/slow.mp4"));
        assertTrue(file.exists());

        sheet.findViewById(R.id.delete_button).performClick();
        confirm("Delete this video?");
        waitFor(() -> texts(sheet).contains("Download 360p"));
        // The file is removed off the main thread, so its absence is polled for.
        waitFor(() -> !file.exists());
    }

    @Test
    public void deniedStorageShowsTheRationaleAndStartsNothing() {
        RecyclerView resolutions = openWithCaughtVideo();
        // Row 0 is the 720p item.
        resolutions.getChildAt(0).performClick();
        answerStorageRequest(PackageManager.PERMISSION_DENIED);

        // The rationale dialog replaces the download. Its text and buttons are checked below.
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        assertEquals("[Storage permission is needed to save videos on this device., Cancel, OK]",
                texts(rationale.getWindow().getDecorView()).toString());
        // Two seconds of looper time give any delayed start a chance to run before the test
        // asserts that nothing was queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(texts(dialog().requireView()).contains("Download 720p"));
        assertTrue(DownloadManagerHolder.downloadManager.getDownloadList().getValue().isEmpty());
    }

    @Test
    public void withAdsTheSheetShowsItsNativeAdAndAnHdPickWaitsForTheRewardedAd() {
        // Ads go on, and storage is granted up front so no permission prompt interrupts. A new
        // MainActivity is built because the one from setUp started with ads off.
        AdsSettings.instance.enabled = true;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rewarded ad as loaded after an earlier HD download.
        RewardedAdHolder.INSTANCE.clear();
        idle();
        RecyclerView resolutions = openWithCaughtVideo();
        View nativeAd = dialog().requireView().findViewById(R.id.native_container);
        // The native ad loads asynchronously, so its texts are polled for.
        waitFor(() -> texts(nativeAd).containsAll(Arrays.asList("Ad", "Placeholder ad", "Open")));

        resolutions.getChildAt(0).performClick();
        idle();
        Dialog rewarded = ShadowDialog.getLatestDialog();
        assertTrue(rewarded.isShowing());
        assertEquals("[Ad]", texts(rewarded.getWindow().getDecorView()).toString());
        // While the rewarded dialog is up, the HD download has not been queued.
        assertTrue(DownloadManagerHolder.downloadManager.getDownloadList().getValue().isEmpty());
        ((ViewGroup) rewarded.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Runs to its end: the app's download manager outlives the test.
        waitFor(() -> texts(dialog().requireView()).contains("Downloaded"));
    }

    /**
     * The sheet asks for WRITE_EXTERNAL_STORAGE on every SDK: the app declares it for every SDK and
     * targets 32, so that Android 13 and later still ask the user instead of refusing at once.
     */
    @Test
    public void storagePermissionCanBeAskedOnThisSdk() throws Exception {
        // GET_PERMISSIONS is needed for requestedPermissions to be filled in.
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(info.applicationInfo.targetSdkVersion <= 32);
    }

    /**
     * Asserts that the latest dialog reads exactly question, Cancel, OK, then presses OK.
     */
    private static void confirm(String question) {
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("[" + question + ", Cancel, OK]", texts(ask.getWindow().getDecorView()).toString());
        ask.findViewById(R.id.ok_btn).performClick();
    }

    /** A caught video handed in as the Facebook screens do; returns the sheet's resolution list. */
    private RecyclerView openWithCaughtVideo() {
        String media = fb.baseUrl() + "/media/";
        // The 720p item comes first and the 360p second, matching the sheet's row order "Download
        // 720p, Download 360p" that the tests index by.
        CatchInfo info = new CatchInfo("1001", 2000, fb.baseUrl() + "/watch/?v=1001", media + "avatar.jpg", "Fake Page",
                "Test pattern", "", media + "preview.jpg",
                Arrays.asList(new CatchMediaItem(720, media + "hd.mp4", ""), new CatchMediaItem(360, slowUrl, "")),
                false, 0);
        // Publishing through the holder is how MainActivity comes to open the sheet.
        AppServices.CATCH_DIALOG_LISTENER_HOLDER.publish(info);
        // The fragment may be added before its view exists, so both are waited for.
        waitFor(() -> dialog() != null && dialog().getView() != null);
        RecyclerView list = dialog().requireView().findViewById(R.id.list_link);
        waitFor(() -> list.getChildCount() == 2);
        return list;
    }

    /** The sheet asks for WRITE_EXTERNAL_STORAGE; the answer comes back as the system gives it. */
    private void answerStorageRequest(int result) {
        idle();
        // Robolectric records the request but never answers it. The request code is handed back
        // unchanged.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The grant comes first, so a later permission check agrees with the result delivered
            // below.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The system's answer is simulated by calling the activity directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        idle();
    }

    private CatchVideoInfoDialog dialog() {
        // The sheet lives in the nav host fragment's child manager. This returns null until the
        // sheet is added.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof CatchVideoInfoDialog) return (CatchVideoInfoDialog) f;
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper while the download runs on its own threads. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, since downloads run on real threads.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The real sleep lets background threads progress, and idle() then runs what they
                // posted to the main looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
