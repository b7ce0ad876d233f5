/*
 * Drives MainActivity's home tab under Robolectric against FakeFacebookServer. Each test catches
 * the public video and then checks which download interstitial shows, whether the download waits
 * for it, and whether the home list and the empty downloads tab carry native ad rows. setUp points
 * the catcher at the server, registers a media store provider and writes preferences before any
 * activity starts. tearDown closes the server and resets the static singletons (AdsSettings,
 * AdLoader.noFill, both interstitials) so one test's settings do not carry into the next. The
 * helpers step the main looper: idle runs 100 ms of it, and waitFor polls a supplier for up to 60
 * seconds.
 */
package com.garterix.social.downloader.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garterix.social.downloader.function.download.DownloadFragmentTest.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.android.library.adintegrated.ui.recyclerview.ListAdAdapter;
import com.garterix.social.downloader.DownloadManagerTest;
import com.garterix.social.downloader.activity.MainActivity;
import com.google.android.gms.ads.AdLoader;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import ads.DownloadInterstitial;
import ads.HdDownloadInterstitial;
import adsettings.AdsSettings;
import app.bindingadapter.AppPrefs;
import app.cache.DownloadManagerHolder;
import app.download.DownloadInfo;
import fakefacebook.FakeFacebookServer;
import media.CatchInfo;
import media.CatchMediaItem;
import se.CatchVideoInfo;

/** The home tab's ads: the download interstitials (HD and normal) and the native ad row of the list; the empty downloads tab's native ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdsTest {
    /** What the catcher gives the public video's HD and SD files. */
    private static final int HD = -3, SD = -2;
    private FakeFacebookServer fb;
    /**
     * Set by startAndCatch, which every test calls first; listAdapter and the download calls
     * depend on it.
     */
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        fb = FakeFacebookServer.start();
        fb.pointCatcherHere();
        // Registers DownloadManagerTest.FakeMediaStore under MediaStore's authority, so content
        // resolver calls to that authority reach it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DownloadManagerTest.FakeMediaStore());
        // commit writes synchronously, so both values are in place before startAndCatch builds the
        // activity.
        AppPrefs.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true)
                .putInt("rate_in_version", 204).commit(); // no rate prompt over the ads
    }

    @After
    public void tearDown() {
        fb.close();
        // These are static fields, so without this reset a test that turns ads off or sets noFill
        // would affect the tests that run after it.
        AdsSettings.instance.enabled = true;
        AdLoader.noFill = false;
        DownloadInterstitial.instance.setInterstitial(null);
        HdDownloadInterstitial.instance.setInterstitial(null);
    }

    @Test
    public void downloadWaitsForItsInterstitialAndStartsWhenItCloses() throws Exception {
        CatchInfo video = startAndCatch();
        // idle runs the main looper so work posted by both loads completes before a download is
        // requested.
        DownloadInterstitial.instance.loadAd();
        HdDownloadInterstitial.instance.loadAd();
        idle();

        // The SD file (-2, below 720): the normal interstitial shows, the HD one stays ready;
        // the download starts only once the ad is closed.
        home.getHomeViewModel().download(video.videoId, resolution(video, SD));
        idle();
        // The normal interstitial is no longer ready because it is showing. The HD one is still
        // ready, which shows it was not picked for the SD file.
        assertFalse(DownloadInterstitial.instance.getInterstitial().isReady());
        assertTrue(HdDownloadInterstitial.instance.getInterstitial().isReady());
        // Null here proves the download has not started while the ad is up.
        assertNull(downloadOf(video.videoId));
        closeAd();
        // waitFor polls because the record appears only after the closed ad lets the download
        // start.
        assertNotNull(waitFor(() -> downloadOf(video.videoId)));

        // The HD file (-3, counted with 720 and up): the HD interstitial.
        home.getHomeViewModel().download(video.videoId, resolution(video, HD));
        idle();
        assertFalse(HdDownloadInterstitial.instance.getInterstitial().isReady());
        closeAd();
    }

    @Test
    public void downloadStartsAtOnceWhenNoAdIsReady() throws Exception {
        // With noFill set, the loads below leave no ready ad, so the download has nothing to wait
        // for.
        AdLoader.noFill = true;
        CatchInfo video = startAndCatch();
        DownloadInterstitial.instance.loadAd();
        HdDownloadInterstitial.instance.loadAd();
        idle();

        home.getHomeViewModel().download(video.videoId, resolution(video, HD));
        assertNotNull(waitFor(() -> downloadOf(video.videoId)));
        // No dialog is showing, so no ad came before the download.
        assertNull(shownDialog());
    }

    @Test
    public void homeListHoldsAnAdRowAfterItsItems() throws Exception {
        startAndCatch();
        ListAdAdapter<?, ?> adapter = listAdapter();
        int items = adapter.getCurrentList().size();
        // The adapter counts one row more than its list holds. With one caught item, for example,
        // the count is 2, position 1 is the native ad row and position 0 is not.
        assertEquals(items + 1, adapter.getItemCount());
        assertTrue(adapter.isNativeViewType(adapter.getItemViewType(items)));
        for (int i = 0; i < items; i++) assertFalse(adapter.isNativeViewType(adapter.getItemViewType(i)));
    }

    @Test
    public void adsOffLoadNoInterstitialNorAdRow() throws Exception {
        // Turned off before startAndCatch, so the activity and both loads see ads disabled from
        // the start.
        AdsSettings.instance.enabled = false;
        CatchInfo video = startAndCatch();
        DownloadInterstitial.instance.loadAd();
        HdDownloadInterstitial.instance.loadAd();
        idle();
        // With ads off, loadAd leaves no interstitial at all, rather than an unready one.
        assertNull(DownloadInterstitial.instance.getInterstitial());
        assertNull(HdDownloadInterstitial.instance.getInterstitial());

        home.getHomeViewModel().download(video.videoId, resolution(video, HD));
        assertNotNull(waitFor(() -> downloadOf(video.videoId)));
        assertNull(shownDialog());
        ListAdAdapter<?, ?> adapter = listAdapter();
        // No extra row: the item count equals the list size.
        assertEquals(adapter.getCurrentList().size(), adapter.getItemCount());
    }

    @Test
    public void emptyDownloadsTabShowsItsNativeAd() throws Exception {
        startAndCatch();
        // Switching to the downloads tab with no downloads shows its empty view, which holds
        // native_empty.
        home.requireActivity().findViewById(R.id.navigation_download).performClick();
        ViewGroup empty = waitFor(() -> home.requireActivity().findViewById(R.id.native_empty));
        // texts, from DownloadFragmentTest, gathers visible labels. The wait ends once the ad view
        // carries all three.
        assertNotNull(waitFor(() -> texts(empty).containsAll(List.of("Ad", "Placeholder ad", "Open")) ? empty : null));
    }

    /** Starts the main screen on its home tab and catches the public video there. */
    private CatchInfo startAndCatch() throws Exception {
        // setup() takes the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Goes from the nav host to its primary navigation fragment. The home page is then found
        // by the tag the view pager gives its first page: "android:switcher:" plus the pager id
        // plus ":0".
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        home = (HomeFragment) main.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_view_pager + ":0");
        home.getHomeViewModel().catcher(FakeFacebookServer.PUBLIC_VIDEO_LINK);
        // Polls homeViewItems until a CatchVideoInfoModel appears and returns its catchInfo. Other
        // row kinds, and a still-null list, keep the wait going.
        return waitFor(() -> {
            List<CatchVideoInfo> items = home.getHomeViewModel().getHomeViewItems().getValue();
            if (items == null) return null;
            for (CatchVideoInfo item : items) {
                if (item instanceof CatchVideoInfo.CatchVideoInfoModel) return ((CatchVideoInfo.CatchVideoInfoModel) item).catchInfo;
            }
            return null;
        });
    }

    private ListAdAdapter<?, ?> listAdapter() {
        RecyclerView list = home.requireView().findViewById(R.id.list_rv);
        // Runs the looper before reading the adapter so pending list updates are applied.
        idle();
        return (ListAdAdapter<?, ?>) list.getAdapter();
    }

    private static CatchMediaItem resolution(CatchInfo video, int resolution) {
        // Scans for an exact resolution code. If the catch lacks it, the error lists the
        // resolutions it did get.
        for (CatchMediaItem item : video.resolutions) if (item.resolution == resolution) return item;
        throw new AssertionError("no " + resolution + " in " + video.resolutions);
    }

    /** The video's download row (the manager keeps one per video). */
    private static DownloadInfo downloadOf(String videoId) {
        // The LiveData can still be null before its first value, and the first record whose
        // resourceId matches is returned.
        List<DownloadInfo> list = DownloadManagerHolder.downloadManager.getDownloadList().getValue();
        if (list == null) return null;
        for (DownloadInfo info : list) if (info.resource.resourceId.equals(videoId)) return info;
        return null;
    }

    /** Taps the full-screen ad, which closes it. */
    private static void closeAd() {
        Dialog ad = shownDialog();
        assertNotNull("an ad shows", ad);
        // The ad's first content child must be a label reading "Ad". Clicking it closes the ad,
        // and idle runs what the close posts.
        TextView label = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", label.getText().toString());
        label.performClick();
        idle();
    }

    private static Dialog shownDialog() {
        // getLatestDialog still returns a dialog after it is dismissed, so isShowing filters out
        // closed ones.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // 60 seconds in nanoseconds. nanoTime is used because it is monotonic.
        long end = System.nanoTime() + 60_000_000_000L;
        while (System.nanoTime() < end) {
            // Each pass runs the looper first so posted work can produce the value, then sleeps 50
            // ms for other threads.
            idle();
            T result = value.get();
            if (result != null) return result;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing after 60 s");
    }
}
