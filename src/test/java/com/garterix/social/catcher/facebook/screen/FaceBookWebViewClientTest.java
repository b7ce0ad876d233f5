/*
 * Each test starts MainActivity with ads off and opens the trending tab. It then pulls the news
 * feed fragment's FaceBookWebView and the browser fragment's view model out of the nested fragment
 * managers. The assertions read three pieces of shared state: the cookie saved in AppPrefs,
 * CookieManager's session cookie, and the view model's loginSuccess. Main-looper idles of 100 ms
 * let posted work, such as the JavaScript callback and the logout, run before each check.
 */
package com.garterix.social.catcher.facebook.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.example.facebook.catcher.FaceBookCatcherImpl;
import com.garterix.social.catcher.facebook.screen.browser.FacebookBrowserFragment;
import com.garterix.social.catcher.facebook.screen.browser.viewmodel.FragmentBrowserViewModel;
import com.garterix.social.catcher.facebook.screen.newfeed.FacebookNewFeedFragment;
import com.garterix.social.downloader.activity.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import adsettings.AdsSettings;
import app.bindingadapter.AppPrefs;

/**
 * The trending tab's Facebook page (news feed) in its web view: login, the kept session, logout
 * and the URL rules of FaceBookWebViewClient. Robolectric's web view loads nothing: the page's
 * events are the client's callbacks, called as the web view would.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceBookWebViewClientTest {
    /**
     * The page pushed as the next history entry when the tests play Facebook's navigation after
     * login.
     */
    private static final String HOME = "https://m.facebook.com/home.php";

    /**
     * Runs after each test, because openTrendingTab switches ads off in the shared AdsSettings
     * instance and later tests would otherwise inherit that.
     */
    @After
    public void resetAds() {
        AdsSettings.instance.enabled = true;
    }

    @Test
    public void trendingTabShowsTheLoginPageThenKeepsTheSessionUntilLogout() {
        MainActivity activity = openTrendingTab();
        FaceBookWebView web = find(activity.getSupportFragmentManager(), FacebookNewFeedFragment.class).requireView().findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(web);
        FragmentBrowserViewModel viewModel = new ViewModelProvider(find(activity.getSupportFragmentManager(), FacebookBrowserFragment.class)).get(FragmentBrowserViewModel.class);
        // Before any login, the web view has loaded the desktop Facebook home, and the view model
        // holds an explicit false rather than no value.
        assertEquals("https://www.facebook.com/", page.getLastLoadedUrl());
        assertEquals(false, viewModel.getLoginSuccess().getValue());

        // The user logs in: Facebook sets its session cookie and the next page finishes.
        CookieManager.getInstance().setCookie("https://m.facebook.com/", "c_user=100001");
        // Puts HOME in the history as the page that finished, then calls the client just as the
        // web view would.
        page.pushEntryToHistory(HOME);
        page.getWebViewClient().onPageFinished(web, HOME);
        // Finishing a page after login copies CookieManager's cookie into AppPrefs under the key
        // cookie.
        assertTrue(storedCookie().contains("c_user=100001"));
        // The client then loads the catcher's hidden script, which Robolectric records as the last
        // loaded url.
        assertEquals(FaceBookCatcherImpl.shared.getHiddenJavascript(), page.getLastLoadedUrl());
        // The injected script hands back the page's HTML; a page past the login one means logged in.
        page.pushEntryToHistory(HOME); // Robolectric's web view takes the script's load for a new page
        ((FaceBookWebView) page.getJavascriptInterface("HtmlViewer")).showHTML("<html><head><title>News Feed</title></head><body>feed</body></html>");
        // Idling lets the work that showHTML posted to the main looper run before loginSuccess is
        // read.
        idle();
        assertEquals(true, viewModel.getLoginSuccess().getValue());

        // The logout.php link goes through shouldOverrideUrlLoading; the checks after the idle
        // show its effects.
        page.getWebViewClient().shouldOverrideUrlLoading(web, "https://m.facebook.com/logout.php?h=1");
        idle();
        // The stored cookie becomes the empty string rather than being removed; a missing key
        // would make storedCookie return null.
        assertEquals("", storedCookie());
        // String.valueOf turns a null cookie into the text null, so this check holds whether
        // CookieManager returns null or a string without c_user.
        assertFalse(String.valueOf(CookieManager.getInstance().getCookie("https://m.facebook.com/")).contains("c_user"));
        assertEquals(false, viewModel.getLoginSuccess().getValue());
    }

    @Test
    public void urlRules() {
        MainActivity activity = openTrendingTab();
        FaceBookWebView web = find(activity.getSupportFragmentManager(), FacebookNewFeedFragment.class).requireView().findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(web);
        // The client is read once and then called directly for each url, as the web view would
        // call it on a navigation.
        WebViewClient client = page.getWebViewClient();

        // Facebook's redirects after login go to the news feed, with the history cleared.
        for (String url : new String[] {"https://www.facebook.com/home.php#_=_",
                "https://m.facebook.com/login/save-device/cancel/?flow=interstitial_nux", "https://m.facebook.com/?_rdr"}) {
            // Resetting to about:blank first means the last loaded url can only be the news feed
            // if the client loaded it.
            web.loadUrl("about:blank");
            assertFalse(url, client.shouldOverrideUrlLoading(web, url));
            assertEquals(url, "https://m.facebook.com/?_rdr", page.getLastLoadedUrl());
        }
        // The history was cleared during at least one of the redirects.
        assertTrue(page.wasClearHistoryCalled());

        // Messenger and intent links are never opened; other links load as they are.
        web.loadUrl("about:blank");
        // true means the client handled the url itself, so nothing opens for the Messenger and
        // intent links.
        assertTrue(client.shouldOverrideUrlLoading(web, "fb-messenger://user/100001"));
        assertTrue(client.shouldOverrideUrlLoading(web, "intent://user/100001#Intent;scheme=fb-messenger;end"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://m.facebook.com/groups/1"));
        // The client loaded none of the three urls itself, so about:blank is still the last loaded
        // url.
        assertEquals("about:blank", page.getLastLoadedUrl());

        // ?stype logs out as logout.php does; a finished watch page never stores the cookie.
        AppPrefs.sharedPreferences.edit().putString("cookie", "c_user=100001").commit();
        // No idle follows, so the ?stype logout must empty the stored cookie within the call
        // itself.
        client.shouldOverrideUrlLoading(web, "https://m.facebook.com/?stype=lo&jlou=1");
        assertEquals("", storedCookie());
        CookieManager.getInstance().setCookie("https://m.facebook.com/", "c_user=100001");
        // Although the session cookie is set again, finishing a watch page leaves the stored
        // cookie empty.
        client.onPageFinished(web, "https://m.facebook.com/watch/?ref=tab");
        assertEquals("", storedCookie());
    }

    private static String storedCookie() {
        // Returns the cookie the client saved; null means it was never stored.
        return AppPrefs.sharedPreferences.getString("cookie", null);
    }

    /** Starts the app's main screen with ads off and taps the trending tab of its bottom bar. */
    private static MainActivity openTrendingTab() {
        // Ads are switched off before the activity is built, so its startup runs with the ad code
        // disabled; resetAds turns them back on.
        AdsSettings.instance.enabled = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_trending).performClick();
        // Lets the tab switch and the fragments it adds settle before the tests look them up.
        idle();
        return activity;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Searches depth first, checking each fragment and then its child fragments, and returns
        // the first instance of type, or null when none is attached.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 100 ms of Robolectric's clock, so short
        // delayed posts also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
