/*
 * Checks the Stories grid against the local fake Facebook server. Each test hosts the browser
 * fragment in a bare activity, selects its third tab and waits until the browser's child fragment
 * manager holds a StoriesGridFragment with a view. Whether the grid shows users or the login
 * layout depends on the cookie store, which setUp empties and the logged-in test refills.
 * Background reads are awaited with waitFor, which idles the main looper between short real sleeps
 * until a condition holds.
 */
package com.garterix.social.catcher.facebook.screen.stories.grid;

import static com.garterix.social.downloader.function.download.DownloadFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.screen.browser.FacebookBrowserFragment;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import fakefacebook.FakeFacebookServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Stories page of the Facebook tab, reading the fake Facebook server: the users with stories
 * in the grid, the next page when its end shows, and the login screen without a session.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesGridFragmentTest {
    /**
     * A fresh server per test, started in setUp and closed in tearDown.
     */
    private FakeFacebookServer fb;

    @Before
    public void setUp() throws Exception {
        fb = FakeFacebookServer.start();
        fb.pointCatcherHere();
        // Clears cookies left by earlier tests in the process, so the no-session test starts with
        // none; the null argument means no callback.
        CookieManager.getInstance().removeAllCookies(null);
    }

    @After
    public void tearDown() {
        fb.close();
    }

    @Test
    public void loggedInUserSeesStoriesAndTheNextPage() {
        // Each "; "-separated pair is set on its own, as setCookie stores one cookie per call.
        for (String cookie : FakeFacebookServer.LOGIN_COOKIE.split("; ")) {
            CookieManager.getInstance().setCookie("https://m.facebook.com/", cookie);
        }
        View grid = openStoriesTab(new FacebookBrowserFragment());

        // Second Friend comes on the second page of users, so seeing it shows the grid fetched
        // past the first page.
        waitFor(() -> texts(grid).contains("Second Friend"));
        RecyclerView users = grid.findViewById(R.id.recycler_view);
        assertEquals(List.of("Fake Friend", "Second Friend"), texts(users));
        // The second page is the last: no loading cell is left after its users.
        idle();
        // One more idle lets the adapter drop its trailing loading cell; the count of 2 is exactly
        // the two users, with no loading item left.
        assertEquals(2, users.getAdapter().getItemCount());
        assertEquals(View.GONE, grid.findViewById(R.id.login_account_layout).getVisibility());
    }

    @Test
    public void withoutSessionTheLoginScreenLeadsToTheNewsFeed() {
        FacebookBrowserFragment browser = new FacebookBrowserFragment();
        View grid = openStoriesTab(browser);

        View login = grid.findViewById(R.id.login_account_layout);
        waitFor(() -> login.getVisibility() == View.VISIBLE);
        // Without a session the refresh container is hidden and the login layout takes its place.
        assertEquals(View.GONE, grid.findViewById(R.id.swipe_refresh).getVisibility());
        assertTrue(texts(login).contains("Log in to see stories"));

        login.findViewById(R.id.login_button).performClick();
        idle();
        // The login button moves the browser's pager to page 0, the news feed.
        assertEquals(0, ((ViewPager2) browser.requireView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** Shows the Facebook tab in an activity, taps its Stories tab and returns that page's view. */
    private static View openStoriesTab(FacebookBrowserFragment browser) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, browser).commitNow();
        idle();
        TabLayout tabs = browser.requireView().findViewById(R.id.tab_layout);
        // The label check pins index 2 to Stories, and the tests select the tab by that index.
        assertEquals("Stories", String.valueOf(tabs.getTabAt(2).getText()));
        tabs.getTabAt(2).select();
        waitFor(() -> storiesGrid(browser) != null && storiesGrid(browser).getView() != null);
        // Returns the grid's own view, not the browser's, so lookups by id stay inside the Stories
        // page.
        return storiesGrid(browser).requireView();
    }

    private static Fragment storiesGrid(FacebookBrowserFragment browser) {
        // Null until the browser's pager has created the Stories page, so it is polled.
        for (Fragment page : browser.getChildFragmentManager().getFragments()) {
            if (page instanceof StoriesGridFragment) return page;
        }
        return null;
    }

    private static void idle() {
        // Advances the paused main looper by 100 ms of fake time, running posted and delayed work
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper while the catcher reads pages on its own threads. */
    private static void waitFor(BooleanSupplier condition) {
        // A 20-second wall-clock deadline, since background threads run in real time while the
        // looper moves only when idled.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The real sleep lets background reads progress; idle then runs what they posted
                // to the main thread.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
