/*
 * Robolectric tests of DownloadFragment in MainActivity's downloads tab. setUp points external
 * storage at a fixed temp folder and writes a 2048-byte one.mp4. It saves two DownloadInfo rows
 * through dbFuncHelper, blocking until they are stored: 901 completed with that file, and 902
 * failed. It then builds MainActivity and selects the downloads tab. Two downloads make four list
 * children, with the finished download's controls at child 3, and deleting it leaves two. texts()
 * flattens the visible text of a view tree in order and is also used by CatchVideoInfoDialogTest.
 * waitFor polls with real sleeps and looper idling for up to 15 s.
 */
package com.garterix.social.downloader.function.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.database.DatabaseHelper;
import com.garterix.social.downloader.activity.MainActivity;
import com.garterix.social.downloader.activity.VideoPlayerActivity;
import com.garterix.social.downloader.function.dialog.share.AppShareDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import adsettings.AdsSettings;
import app.bindingadapter.AppPrefs;
import app.cache.DownloadManagerHolder;
import app.download.DownloadFile;
import app.download.DownloadInfo;
import app.download.DownloadState;
import app.download.ProgressInfo;
import app.download.Resource;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The downloads tab of MainActivity with a finished download (a file in Download/SnapSave) and a
 * failed one: the finished row plays, shares through the share sheet and deletes after asking.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {
    /**
     * The Robolectric application, whose package manager is given a fake video app.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The completed download's output file, checked after delete.
     */
    private File video;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AdsSettings.instance.enabled = false;
        // The app opens its download database once per process: downloads of earlier tests go
        // (ids apart from theirs, which the download manager may still hold).
        DatabaseHelper.instance.clearAllTables();
        AppPrefs.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).commit();
        // One shared storage, as on a device (Download under the storage root); a fixed path, as
        // FileProvider keeps the roots it saw first.
        File sdcard = new File(System.getProperty("java.io.tmpdir"), "snapsave-sdcard");
        // Root and public directory are the same folder, so Download resolves to
        // snapsave-sdcard/Download. The provider URI later shows this as
        // external/Download/SnapSave/one.mp4.
        ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard.toPath());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapSave");
        // mkdirs also succeeds when the folder is left over from an earlier test.
        folder.mkdirs();
        video = new File(folder, "one.mp4");
        // 2048 zero bytes, shown in the list as "2.0 KB" (2048 / 1024).
        Files.write(video.toPath(), new byte[2048]);
        // two.mp4 is never written. Only the failed row points at it.
        List<DownloadInfo> infos = Arrays.asList(info(901, DownloadState.COMPLETED, 100, video),
                info(902, DownloadState.FAILED, 200, new File(folder, "two.mp4")));
        // From Java, the suspend function takes its continuation as the last argument. runBlocking
        // waits until both rows are saved, so they exist before the activity is built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                DownloadManagerHolder.dbFuncHelper.saveDownloadInfos(infos, cont));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_download);
    }

    @Test
    public void finishedDownloadPlaysAndSharesToAnAppThatTakesVideo() throws Exception {
        IntentFilter takesVideo = new IntentFilter(Intent.ACTION_SEND);
        takesVideo.addDataType("video/*");
        ComponentName player = new ComponentName("com.example.player", "com.example.player.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(player);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(player, takesVideo);
        RecyclerView list = waitForRows(4);
        // The list shows 902 (created 200) above 901 (created 100). The replace calls drop the
        // duration, author and "Size:" texts.
        assertEquals("[Downloading…, video 902, Download failed, Resume, Cancel, Downloaded, video 901, 2.0 KB, Delete, Share]",
                texts(list).toString().replace("0s, ", "").replace("author, ", "").replace("Size:, ", ""));

        list.getChildAt(3).findViewById(R.id.play_video_v).performClick();
        idle();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The default -1 makes a missing id extra fail the check.
        assertEquals(901L, play.getLongExtra("play_video_id", -1));

        list.getChildAt(3).findViewById(R.id.right_button).performClick();
        RecyclerView apps = waitForShareSheet().requireView().findViewById(R.id.list_app);
        // The app list loads on another thread.
        waitFor(() -> apps.getChildCount() == 2);
        assertEquals("[com.example.player, More]", texts(apps).toString());
        apps.getChildAt(0).performClick();
        idle();
        // The started intent wraps the send intent in EXTRA_INTENT. The send intent is aimed at
        // the picked package.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals("com.example.player", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // FileProvider maps the file under the external root into this content URI.
        assertEquals("content://com.allvideodownloader.snapsave.videohd4k.provider/external/Download/SnapSave/one.mp4",
                stream.toString());

        list.getChildAt(3).findViewById(R.id.right_button).performClick();
        RecyclerView apps2 = waitForShareSheet().requireView().findViewById(R.id.list_app);
        waitFor(() -> apps2.getChildCount() == 2);
        // "More" opens a chooser whose send intent names no package but carries the same stream.
        apps2.getChildAt(1).performClick();
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(any.getPackage());
        assertEquals(stream, any.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksFirstCancelKeepsTheVideoOkRemovesFileAndRow() {
        RecyclerView list = waitForRows(4);
        // left_button is the delete button of the finished row.
        list.getChildAt(3).findViewById(R.id.left_button).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("[Delete this video?, Cancel, OK]", texts(ask.getWindow().getDecorView()).toString());
        // Cancel leaves both the file and the rows in place.
        ask.findViewById(R.id.cancel_btn).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertTrue(video.exists());
        assertEquals(4, list.getChildCount());

        list.getChildAt(3).findViewById(R.id.left_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // OK removes the row and the file off the main thread, so the count is polled for.
        waitFor(() -> list.getChildCount() == 2);
        assertFalse(video.exists());
        // The first three texts of the remaining failed row.
        assertEquals("[Downloading…, 0s, video 902]", texts(list).subList(0, 3).toString());
    }

    private static DownloadInfo info(long id, DownloadState state, long created, File file) {
        // Completed rows get progress 100 and others 40. The file's path and parent go into
        // DownloadFile.
        return new DownloadInfo(id,
                new Resource("v" + id, "", "", "author", "video " + id, "", "", 720, "http://127.0.0.1:9/v" + id + ".mp4", null, 0),
                state, new ProgressInfo(state == DownloadState.COMPLETED ? 100 : 40),
                new DownloadFile(file.getPath(), 0L, file.getParent()), created, 0);
    }

    private RecyclerView waitForRows(int rows) {
        // The pager may not have created the tab or its view yet.
        waitFor(() -> downloadTab() != null && downloadTab().getView() != null);
        RecyclerView list = downloadTab().requireView().findViewById(R.id.list_rv);
        waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    private DownloadFragment downloadTab() {
        // The tabs are children of the main fragment, not of the activity.
        for (Fragment page : mainFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof DownloadFragment) return (DownloadFragment) page;
        }
        return null;
    }

    private Fragment mainFragment() {
        // Takes the nav host's first child fragment as the main screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().get(0);
    }

    private AppShareDialog waitForShareSheet() {
        // A one-element array lets the lambda hand its result out, since it cannot assign a local
        // variable.
        AppShareDialog[] sheet = new AppShareDialog[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
                // Only a sheet whose view exists is kept, so requireView in the caller cannot
                // throw.
                if (f instanceof AppShareDialog && f.getView() != null) sheet[0] = (AppShareDialog) f;
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }

    /** The texts a user sees in a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first, parent before children, in child order, so texts come out in layout
            // order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper while the download database and the share list load on their threads. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, since the database and the share list load on real
        // threads.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The sleep gives background threads time, and idle() runs what they posted to the
                // main looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
