/*
 * Runs the full main activity with ads off, opens the trending tab's second inner tab and inspects
 * the Watch fragment's WebView through Robolectric's ShadowWebView. The shadow records loaded
 * URLs, reload and goBack calls, history entries and registered JavaScript interfaces. Errors,
 * history and script callbacks are injected on the shadow and on the fragment's WebViewClient
 * instead of coming from a real page. Fragments are found by a depth-first search through child
 * managers, and idle advances the main looper a whole second so posted UI and dialog work settles.
 */
package com.garterix.social.catcher.facebook.screen.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.screen.FaceBookWebView;
import com.garterix.social.catcher.facebook.screen.browser.FacebookBrowserFragment;
import com.garterix.social.downloader.activity.MainActivity;
import com.garterix.social.downloader.function.dialog.catcher.CatchVideoInfoDialog;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import adsettings.AdsSettings;

/**
 * The Watch page of the trending tab: pull to refresh, the no-connection layout with try again,
 * back, and a video that the page's script reports going to the catch dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookWatchFragmentTest {
    /**
     * The address the Watch page loads first, also used as the failing main-frame URL and as a
     * history entry.
     */
    private static final String WATCH = "https://www.facebook.com/watch";

    /**
     * Set by openWatchTab, which each test calls first; page is the shadow of web.
     */
    private MainActivity activity;
    private View watch;
    private FaceBookWebView web;
    private ShadowWebView page;

    @After
    public void resetAds() {
        // Restored after every test because openWatchTab turns ads off on a shared instance.
        AdsSettings.instance.enabled = true;
    }

    @Test
    public void watchPageRefreshesShowsNoConnectionAndGoesBack() throws Exception {
        openWatchTab();
        assertEquals(WATCH, page.getLastLoadedUrl());
        WebViewClient client = page.getWebViewClient();

        // Without a connection the page itself fails (a failing image alone does not count).
        View noInternet = watch.findViewById(R.id.try_again_layout);
        // The fragment's client is called directly, with the failing URL as the fourth argument,
        // as a failed load would report it.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_INTERNET_DISCONNECTED", "https://static.xx.fbcdn.net/a.png");
        assertEquals(View.GONE, noInternet.getVisibility());
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_INTERNET_DISCONNECTED", WATCH);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        // Try again hides the layout and reloads once; the shadow counts reload calls.
        noInternet.findViewById(R.id.try_again_button).performClick();
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(1, page.getReloadInvocations());

        // A blank page first makes the refresh visible: the last loaded URL returns to the Watch
        // address only if the pull reloads it.
        web.loadUrl("about:blank");
        SwipeRefreshLayout swipe = watch.findViewById(R.id.swipe_refresh);
        pullDown(swipe);
        assertEquals(WATCH, page.getLastLoadedUrl());
        // The spinner must be stopped after the refresh, which pullDown lets happen by ending its
        // animation.
        assertFalse(swipe.isRefreshing());

        // Back goes back in the page while it has a page to go back to, then to the news-feed tab.
        ViewPager2 pages = activity.findViewById(R.id.view_pager);
        // Two history entries give the web view a page to go back to, so the first back press
        // calls goBack and the pager stays on page 1.
        page.pushEntryToHistory(WATCH);
        page.pushEntryToHistory("https://m.facebook.com/watch/?v=1001");
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertEquals(1, pages.getCurrentItem());
        // With the history now at its first entry, this press does not call goBack again, and the
        // pager moves to page 0 after idle.
        activity.onBackPressed();
        idle();
        assertEquals(1, page.getGoBackInvocations());
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void aVideoReportedByAFacebookPageOpensTheCatchDialog() {
        openWatchTab();
        // The fragment registers its web view as the script interface named FBVideo; the test
        // calls its callback as the page's script would.
        FaceBookWebView bridge = (FaceBookWebView) page.getJavascriptInterface("FBVideo");
        // A video as JSON: id, page URL, title, duration, and HD and SD file links.
        String video = "{\"id\":\"1001\",\"url\":\"https://m.facebook.com/watch/?v=1001\",\"title\":\"Fake watch video\","
                + "\"duration\":2000,\"hd\":\"https://video.xx.fbcdn.net/hd.mp4\",\"sd\":\"https://video.xx.fbcdn.net/sd.mp4\"}";

        // While the current history entry is a page off Facebook, the report opens no dialog.
        page.pushEntryToHistory("https://www.example.com/watch/?v=1001");
        bridge.videoInfoCallBack(video);
        idle();
        assertNull(find(activity.getSupportFragmentManager(), CatchVideoInfoDialog.class));

        // Once the current entry is a Facebook watch address, the same report opens the dialog.
        page.pushEntryToHistory("https://m.facebook.com/watch/?v=1001");
        bridge.videoInfoCallBack(video);
        idle();
        CatchVideoInfoDialog dialog = find(activity.getSupportFragmentManager(), CatchVideoInfoDialog.class);
        assertTrue(dialog.getDialog().isShowing());
        // The dialog's whole view tree is searched for the title, and a failure message lists
        // every text found.
        List<String> shown = texts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Fake watch video"));
    }

    /** Starts the main screen with ads off, taps the trending tab and then its Watch tab. */
    private void openWatchTab() {
        // Ads are switched off before the activity starts, so its setup sees the setting.
        AdsSettings.instance.enabled = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom navigation item opens the trending screen, which holds the browser fragment;
        // tab 1 of its tab layout is Watch.
        activity.findViewById(R.id.navigation_trending).performClick();
        idle();
        FacebookBrowserFragment browser = find(activity.getSupportFragmentManager(), FacebookBrowserFragment.class);
        ((TabLayout) browser.requireView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        watch = find(activity.getSupportFragmentManager(), FacebookWatchFragment.class).requireView();
        web = watch.findViewById(R.id.web_view);
        page = shadowOf(web);
    }

    /** A finger drags the page down far enough and lets go: the spinner shows, and the page refreshes when it has come down. */
    private static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        // The finger goes from y = 10 to y = 610 in 30 moves of 20 pixels, each timed t + y; a
        // 600-pixel pull is far past the layout's trigger distance, so the release starts
        // refreshing.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 610; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 610, 0));
        assertTrue(swipe.isRefreshing());
        // Robolectric draws nothing, so the spinner's view animation never tells its end; tell it as a drawn frame would.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof ImageView) animationEnd.invoke(swipe.getChildAt(i));
        }
        // Runs the refresh work the ended animation posted.
        idle();
    }

    /**
     * Depth first: a fragment of the type wins before its own children are searched; null when
     * none in the tree matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Collects non-empty TextView texts in view-tree order, each child's subtree before the next
     * child.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void idle() {
        // A whole second of looper time per call lets page switches and the dialog's show finish
        // in one step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
