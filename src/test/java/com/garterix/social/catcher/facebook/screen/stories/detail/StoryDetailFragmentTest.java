/*
 * Drives the stories viewer end to end under Robolectric against a local fake Facebook server.
 * Each test logs in by copying the fake login cookie into the WebView cookie store, opens the
 * Facebook tab's Stories grid and taps its first user. It then works on the pager fragment that
 * the grid adds under the tag StoriesPager. Pages inside that pager are found by their index
 * argument, and taps and drags are sent to it as raw MotionEvents. Every check goes through
 * waitFor, which sleeps and advances the main looper until the condition holds or twenty seconds
 * pass.
 */
package com.garterix.social.catcher.facebook.screen.stories.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.AppEventBus;
import com.garterix.social.catcher.facebook.screen.browser.FacebookBrowserFragment;
import com.garterix.social.catcher.facebook.screen.stories.grid.StoriesGridFragment;
import com.garterix.social.catcher.facebook.screen.stories.pager.viewmodel.StoriesPagerViewModel;
import com.garterix.social.catcher.facebook.ui.player_view.PlayControllerView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import fakefacebook.FakeFacebookServer;
import kotlin.Unit;
import media.CatchInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user's stories opened from the grid (fake Facebook server, user b1): the video story s1 plays,
 * a tap on the right shows the next story, the photo s2, then the next user b2; a swipe comes back,
 * close dismisses; the download button sends s1's video to the catch dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryDetailFragmentTest {
    private FakeFacebookServer fb;
    /**
     * Every CatchInfo the app publishes on the event bus during one test, in publish order; the
     * download test reads the first.
     */
    private final List<CatchInfo> published = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        fb = FakeFacebookServer.start();
        fb.pointCatcherHere();
        // The login cookie string holds several name=value pairs joined by "; ", and setCookie
        // stores one pair per call, so each pair is set on its own for the mobile Facebook origin.
        for (String cookie : FakeFacebookServer.LOGIN_COOKIE.split("; ")) {
            CookieManager.getInstance().setCookie("https://m.facebook.com/", cookie);
        }
        // A Kotlin function type seen from Java must return Unit.INSTANCE; this listener only
        // records each info it is given.
        AppEventBus.instance.listener = info -> {
            published.add(info);
            return Unit.INSTANCE;
        };
    }

    @After
    public void tearDown() {
        // The listener sits on a shared bus instance, so it is cleared to keep a later test from
        // writing into this instance's list.
        AppEventBus.instance.listener = null;
        fb.close();
    }

    @Test
    public void videoStoryPlaysAndATapOnTheRightShowsThePhotoStory() {
        Fragment pager = openFirstUsersStories();
        View page = firstPage(pager).requireView();
        PlayControllerView player = page.findViewById(R.id.player_controller_view);
        waitFor(() -> player.getVisibility() == View.VISIBLE);
        // player is checked for null before getPlayWhenReady is called on it.
        assertNotNull(player.player);
        assertTrue(player.player.getPlayWhenReady());
        assertEquals(View.GONE, page.findViewById(R.id.image_stories).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.download_rl).getVisibility());
        assertEquals("Fake Friend", ((TextView) page.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("1 hour", ((TextView) page.findViewById(R.id.time_tv)).getText().toString());

        View viewPager = pager.requireView().findViewById(R.id.viewPager);
        // A tap at 90% of the width and half the height lands on the right side of the pager; on a
        // 1000-pixel-wide pager that is x = 900.
        tap(viewPager, viewPager.getWidth() * 0.9f, viewPager.getHeight() / 2f);

        // The same page view now shows s2: a photo story shows the image view and hides both the
        // player and the download button.
        waitFor(() -> page.findViewById(R.id.image_stories).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, player.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.download_rl).getVisibility());
    }

    @Test
    public void downloadButtonSendsTheStorysVideoToTheCatchDialog() {
        View page = firstPage(openFirstUsersStories()).requireView();
        waitFor(() -> page.findViewById(R.id.download_rl).getVisibility() == View.VISIBLE);

        // The click waits until the button is visible, that is until s1's video is there to
        // publish.
        page.findViewById(R.id.download_rl).performClick();

        // Publishing may come from posted work, so the wait keeps idling the looper until the
        // listener has stored an info.
        waitFor(() -> !published.isEmpty());
        CatchInfo video = published.get(0);
        assertEquals("3001", video.videoId);
        // The first resolution's link must point into the fake server's media path.
        assertTrue(video.resolutions.get(0).videoUrl.startsWith(fb.baseUrl() + "/media/"));
    }

    @Test
    public void lastStoryMovesToTheNextUserASwipeComesBackAndCloseDismisses() {
        Fragment pager = openFirstUsersStories();
        View page = firstPage(pager).requireView();
        ViewPager users = pager.requireView().findViewById(R.id.viewPager);
        // Tapping starts only once s1 is playing, so the first tap moves from s1 to s2 and the
        // second from this user's last story to the next user.
        waitFor(() -> page.findViewById(R.id.player_controller_view).getVisibility() == View.VISIBLE);

        tap(users, users.getWidth() * 0.9f, users.getHeight() / 2f);
        waitFor(() -> page.findViewById(R.id.image_stories).getVisibility() == View.VISIBLE);
        tap(users, users.getWidth() * 0.9f, users.getHeight() / 2f);
        // The next user, b2 (loaded as more users), shows its photo story s3.
        waitFor(() -> users.getCurrentItem() == 1);
        // The drag waits for page 1's fragment and view, its photo, and touch not being disabled;
        // a null disableTouch counts as enabled, since Boolean.TRUE.equals(null) is false.
        waitFor(() -> page(pager, 1) != null && page(pager, 1).getView() != null
                && page(pager, 1).requireView().findViewById(R.id.image_stories).getVisibility() == View.VISIBLE
                && !Boolean.TRUE.equals(viewModel(pager).getDisableTouch().getValue()));

        // Dragging from 10% to 90% of the width moves the finger rightwards, which pages back to
        // user 0.
        drag(users, 0.1f, 0.9f);
        waitFor(() -> users.getCurrentItem() == 0);
        // The view model's current user index must follow the pager back, not only the ViewPager's
        // own item.
        assertEquals(Integer.valueOf(0), viewModel(pager).getCurrUserIndex().getValue());

        page.findViewById(R.id.close_iv).performClick();
        // isAdded turns false once the removal has run on the looper.
        waitFor(() -> !pager.isAdded());
    }

    private static StoriesPagerViewModel viewModel(Fragment pager) {
        // Scoped to the pager fragment: asking again with the same owner gives the same instance,
        // so repeated calls see the same LiveData.
        return new ViewModelProvider(pager).get(StoriesPagerViewModel.class);
    }

    /** A finger drags across the pager between the given fractions of its width, drawing as it goes. */
    private static void drag(View pager, float from, float to) {
        float y = pager.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pager.getWidth() * from, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves split the path evenly: from 0.1 to 0.9 on a 1000-wide pager the finger
            // goes 180, 260 and so on up to 900, ten milliseconds apart, and lifts at 110 ms.
            float x = pager.getWidth() * (from + (to - from) * step / 10);
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, pager.getWidth() * to, y, 0));
        View root = pager.getRootView();
        // The drag only starts a scroll; ViewPager settles in computeScroll, which runs when the
        // view draws, so the root is drawn onto an offscreen bitmap after each idle, twenty rounds
        // of 100 ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            idle();
            root.draw(canvas);
        }
    }

    /** The Facebook tab's Stories page, and a tap on its first user: returns the stories pager. */
    private static Fragment openFirstUsersStories() {
        FacebookBrowserFragment browser = new FacebookBrowserFragment();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the browser synchronously, so its view exists before its tab layout
        // is looked up.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, browser).commitNow();
        idle();
        ((TabLayout) browser.requireView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Tab index 2 is Stories; selecting it makes the browser create the grid fragment in its
        // child manager.
        waitFor(() -> grid(browser) != null && grid(browser).getView() != null);
        RecyclerView list = grid(browser).requireView().findViewById(R.id.recycler_view);
        // Waits for a child that holds a title view, so a child without one does not pass.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.title_tv) != null);
        list.getChildAt(0).performClick();
        // The grid adds the pager as its own child fragment tagged StoriesPager; the lookup waits
        // for that transaction to run.
        waitFor(() -> grid(browser).getChildFragmentManager().findFragmentByTag("StoriesPager") != null);
        return grid(browser).getChildFragmentManager().findFragmentByTag("StoriesPager");
    }

    /**
     * Returns null until the browser's pager has created the Stories page, so callers poll it.
     */
    private static Fragment grid(FacebookBrowserFragment browser) {
        for (Fragment page : browser.getChildFragmentManager().getFragments()) {
            if (page instanceof StoriesGridFragment) return page;
        }
        return null;
    }

    private static Fragment firstPage(Fragment pager) {
        // Waits for both the fragment and its view, since requireView throws before the view
        // exists.
        waitFor(() -> page(pager, 0) != null && page(pager, 0).getView() != null);
        return page(pager, 0);
    }

    private static Fragment page(Fragment pager, int index) {
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            // Pages are matched by their index argument, not their place in getFragments; null
            // while that page is not created.
            if (page instanceof StoryDetailFragment && page.requireArguments().getInt("index") == index) return page;
        }
        return null;
    }

    private static void tap(View view, float x, float y) {
        // Press and release at one point 50 ms apart, with no move in between, form a single tap.
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(press);
        view.dispatchTouchEvent(release);
        // Recycled once dispatchTouchEvent has returned.
        press.recycle();
        release.recycle();
    }

    private static void idle() {
        // Advances the paused main looper by 100 ms of fake time, running posted and delayed work
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper while the catcher reads pages on its own threads. */
    private static void waitFor(BooleanSupplier condition) {
        // A 20-second wall-clock deadline: background threads run in real time, while the looper
        // moves only when idled.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The real sleep lets background reads progress; idle then runs the work they
                // posted to the main thread.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure with the cause attached.
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
