/*
 * Exercises the main activity's tab pager, disclaimer, back handling, app open ad and incoming
 * links under Robolectric. Each test starts with ads off, the disclaimer agreed and the fake
 * server started, with pointCatcherHere called on it. Pages are located by the tags the pager
 * adapter gives them, inside the navigation host's primary fragment. Robolectric neither draws
 * frames nor animates on its own, so taps and swipes are followed by frames(): it idles the looper
 * and draws the decor view until the pager's scroll completes, and only then do the assertions
 * run. Settings a test turns on or off are restored afterwards, because those singletons are
 * shared between tests.
 */
package com.garterix.social.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.function.browser.BrowserFragment;
import com.garterix.social.downloader.function.download.DownloadFragment;
import com.garterix.social.downloader.function.home.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import adsettings.AdsSettings;
import app.bindingadapter.AppPrefs;
import disclaimer.DisclaimerDialog;
import fakefacebook.FakeFacebookServer;
import settings.AppSettings;

/** The main screen: tabs, disclaimer, back, the app open ad, links coming in (MainActivityDownloadTest: what follows a download). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private FakeFacebookServer fb;

    @Before
    public void setUp() throws Exception {
        AdsSettings.instance.enabled = false;
        fb = FakeFacebookServer.start();
        fb.pointCatcherHere();
        AppPrefs.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).commit();
    }

    @After
    public void tearDown() {
        fb.close();
        AdsSettings.instance.enabled = true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
    }

    private static Fragment page(MainActivity activity, int position) {
        // The pager sits two fragment managers deep: the nav host's primary navigation fragment
        // owns it, and its child manager holds the pages.
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // page at a position is found without touching the adapter; the result is null if that
        // page was never created.
        return main.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_view_pager + ":" + position);
    }

    /** The pager shows [position]: its page is the resumed one with its layout, its tab is selected. */
    private static void assertShows(MainActivity activity, int position, Class<?> type, int view, int tab) {
        ViewPager pager = activity.findViewById(R.id.main_view_pager);
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        assertEquals(position, pager.getCurrentItem());
        assertEquals(tab, navigation.getSelectedItemId());
        Fragment page = page(activity, position);
        assertEquals(type, page.getClass());
        // A page can exist without being the current one, so the check also requires it to have
        // reached RESUMED.
        assertTrue(page.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        assertNotNull(page.requireView().findViewById(view));
    }

    private static void tap(MainActivity activity, int tab) {
        // performClick on a navigation item runs the same listener a user's tap would; frames then
        // lets the pager's scroll finish.
        activity.findViewById(tab).performClick();
        frames(activity);
    }

    /** A finger drags across most of the pager, right to left to the next page, else left to right. */
    private static void swipe(MainActivity activity, boolean toNext) {
        ViewPager pager = activity.findViewById(R.id.main_view_pager);
        // The drag runs from 90% to 10% of the width for the next page and the reverse for the
        // previous one; on a 1000 px pager that is 900 to 100.
        float from = pager.getWidth() * (toNext ? 0.9f : 0.1f);
        float to = pager.getWidth() * (toNext ? 0.1f : 0.9f);
        float y = pager.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Each of the ten moves advances x by a tenth of the distance, -80 px per step on a
            // 1000 px pager. The moves are 10 ms apart and share one down time, so together they
            // form a single gesture.
            float x = from + (to - from) * step / 10;
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The UP comes at down + 110 ms, 10 ms after the last move, at the end point.
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, to, y, 0));
        frames(activity);
    }

    /** Robolectric draws no frames by itself: draws a second of them so the pager's scrolling settles. */
    private static void frames(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size, so the activity must already be laid out:
        // createBitmap rejects a width or height of 0.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 20 rounds of 50 ms give one second of looper time, and each draw lets the pager's
        // computeScroll advance its scroll.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void tabsFollowTapsAndSwipes() {
        MainActivity activity = start();
        assertShows(activity, 0, HomeFragment.class, R.id.more_button, R.id.navigation_home);

        // The pager order differs from the menu order: trending is page 2 and download is page 1.
        tap(activity, R.id.navigation_trending);
        assertShows(activity, 2, BrowserFragment.class, R.id.browser_container, R.id.navigation_trending);
        tap(activity, R.id.navigation_download);
        assertShows(activity, 1, DownloadFragment.class, R.id.no_download_txt, R.id.navigation_download);
        tap(activity, R.id.navigation_home);
        assertShows(activity, 0, HomeFragment.class, R.id.more_button, R.id.navigation_home);

        swipe(activity, true);
        assertShows(activity, 1, DownloadFragment.class, R.id.no_download_txt, R.id.navigation_download);
        swipe(activity, true);
        assertShows(activity, 2, BrowserFragment.class, R.id.browser_container, R.id.navigation_trending);
        swipe(activity, false);
        assertShows(activity, 1, DownloadFragment.class, R.id.no_download_txt, R.id.navigation_download);
    }

    @Test
    public void disclaimerShowsAtStartUntilAgreed() {
        // Removing the flag makes this start behave as if the user had never agreed.
        AppPrefs.sharedPreferences.edit().remove("IS_AGREE_DISCLAIMER").commit();
        start();
        DisclaimerDialog dialog = (DisclaimerDialog) shownDialog();
        assertNotNull(dialog);
        // At start back does not close it; disagree closes it without agreeing, so it comes again.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.binding.disagreeBtn.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(AppPrefs.sharedPreferences.getBoolean("IS_AGREE_DISCLAIMER", false));

        // A new start shows the dialog again, because disagreeing left the flag unset.
        start();
        dialog = (DisclaimerDialog) shownDialog();
        dialog.binding.agreeBtn.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(AppPrefs.sharedPreferences.getBoolean("IS_AGREE_DISCLAIMER", false));

        // After agreeing, a third start shows no dialog at all.
        start();
        assertNull(shownDialog());
    }

    @Test
    public void backExitsAtOnceWithoutAdsAndAsksFirstWithAds() {
        MainActivity activity = start();
        // From another tab back goes home first.
        tap(activity, R.id.navigation_download);
        activity.onBackPressed();
        frames(activity);
        assertShows(activity, 0, HomeFragment.class, R.id.more_button, R.id.navigation_home);
        assertFalse(activity.isFinishing());
        // With ads off, back on the home tab finishes the activity at once, with no dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Ads go back on before the next start; tearDown also sets them on again.
        AdsSettings.instance.enabled = true;
        activity = start();
        activity.onBackPressed();
        idle();
        // With ads on, back on the home tab shows an exit AlertDialog instead of finishing.
        AlertDialog exit = (AlertDialog) shownDialog();
        assertNotNull(exit);
        assertFalse(activity.isFinishing());
        // The negative button dismisses the question and keeps the activity open.
        exit.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        tap(activity, R.id.navigation_trending);
        activity.onBackPressed();
        frames(activity);
        assertShows(activity, 0, HomeFragment.class, R.id.more_button, R.id.navigation_home);
        activity.onBackPressed();
        // The positive button is pressed on the reference kept from the first question, so the
        // check relies on the second back showing that same dialog object again.
        exit.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void comingBackToTheAppShowsTheAppOpenAdWhileItMayShow() {
        ActivityController<MainActivity> controller = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertNull(shownDialog());
        // Pausing and stopping, then restarting without destroying, imitates leaving the app and
        // coming back; the ad is expected once that cycle resumes.
        controller.pause().stop().restart().start().resume();
        idle();
        Dialog ad = shownDialog();
        assertNotNull(ad);
        // The ad dialog's content view holds a TextView labelled "Ad" as its first child; clicking
        // it closes the dialog.
        TextView label = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", label.getText().toString());
        label.performClick();
        idle();
        assertNull(shownDialog());

        // With canShowAppOpenAd off, coming back shows nothing; finally restores the flag even if
        // the assertion fails, because AppSettings.instance outlives this test.
        AppSettings.instance.canShowAppOpenAd = false;
        try {
            controller.pause().stop().restart().start().resume();
            idle();
            assertNull(shownDialog());
        } finally {
            AppSettings.instance.canShowAppOpenAd = true;
        }
    }

    @Test
    public void sharedAndCopiedLinksLandInTheHomeFieldOnce() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ActivityController<MainActivity> controller = start(new Intent(context, MainActivity.class));
        MainActivity activity = controller.get();
        // Moving to another tab first lets the test see the share switch the pager back to page 0.
        activity.findViewById(R.id.navigation_trending).performClick();
        idle();

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, FakeFacebookServer.PUBLIC_VIDEO_LINK);
        // newIntent delivers the ACTION_SEND to the running activity, as when another app shares a
        // link while the main screen is open.
        controller.newIntent(share);
        idle();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.main_view_pager)).getCurrentItem());
        assertFieldShows(activity, FakeFacebookServer.PUBLIC_VIDEO_LINK);

        // The clipboard copy of the shared link is skipped; a new link on the clipboard is taken once.
        setField(activity, "");
        clipboard.setPrimaryClip(ClipData.newPlainText("link", FakeFacebookServer.PUBLIC_VIDEO_LINK));
        // onWindowFocusChanged(true) is called directly so the activity checks the clipboard, as
        // it does when its window regains focus.
        activity.onWindowFocusChanged(true);
        assertFieldShows(activity, "");
        clipboard.setPrimaryClip(ClipData.newPlainText("link", FakeFacebookServer.LIVE_VIDEO_LINK));
        activity.onWindowFocusChanged(true);
        assertFieldShows(activity, FakeFacebookServer.LIVE_VIDEO_LINK);
        setField(activity, "");
        // The clipboard is unchanged and focus comes again: the link was taken once already, so
        // the cleared field stays empty.
        activity.onWindowFocusChanged(true);
        assertFieldShows(activity, "");
    }

    private static void setField(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.input_edt)).setText(text);
    }

    /** The home list merges its rows off the main thread: waits a second, then the field shows [text]. */
    private static void assertFieldShows(MainActivity activity, String text) throws InterruptedException {
        // Ten rounds of 100 ms real sleep plus 100 ms of looper time give about one second on each
        // clock.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(text, ((EditText) activity.findViewById(R.id.input_edt)).getText().toString());
    }
}
