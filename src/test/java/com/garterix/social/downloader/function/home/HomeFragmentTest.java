/*
 * Exercises MainActivity's home tab under Robolectric against FakeFacebookServer, with ads off and
 * cookies cleared so each test starts on a logged-out list with no ad rows. Each test acts on
 * views inside list_rv (the link row, the catch rows, the state row) by clicking or setting text.
 * It then waits through waitFor, which alternates 50 ms sleeps with 100 ms runs of the main looper
 * until a condition holds or 30 seconds pass. The login tests drive the login dialog's web view by
 * hand: they set the session cookies, call its client's onPageFinished and show a feed page. The
 * row helpers tell rows apart by a child id each row kind carries.
 */
package com.garterix.social.downloader.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.screen.FaceBookWebView;
import com.garterix.social.downloader.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adsettings.AdsSettings;
import app.bindingadapter.AppPrefs;
import fakefacebook.FakeFacebookServer;

/**
 * The home tab as a new user meets it in MainActivity: the link row (paste, download, done key),
 * the caught videos with their resolutions, the need-login row with its login, and the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private FakeFacebookServer fb;
    private MainActivity activity;
    /**
     * The home fragment's list_rv, looked up once in setUp. Every row lookup goes through it.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        fb = FakeFacebookServer.start();
        fb.pointCatcherHere();
        // Passing null means no completion callback. Clearing the cookies keeps a session from an
        // earlier test from skipping the login row.
        CookieManager.getInstance().removeAllCookies(null);
        AdsSettings.instance.enabled = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // home() searches every fragment manager depth-first, since the home fragment sits in
        // nested child managers.
        list = home(activity).requireView().findViewById(R.id.list_rv);
        // The tutorial row being present shows the list has been bound.
        waitFor(() -> list.findViewById(R.id.tutorial_group_fl) != null);
    }

    @After
    public void tearDown() {
        fb.close();
        AdsSettings.instance.enabled = true;
    }

    @Test
    public void pastedLinkToAPostWithTwoVideosListsBothWithTheirResolutions() {
        // The paste button is tested through the activity's clipboard, so the link is set there
        // first.
        activity.getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("link", FakeFacebookServer.TWO_VIDEOS_LINK));
        list.findViewById(R.id.paste_link_btn).performClick();

        assertEquals(FakeFacebookServer.TWO_VIDEOS_LINK, text(list.findViewById(R.id.input_edt)));
        // Only the first bound row is awaited, because later rows may be off screen and get
        // reached by scrolling.
        waitFor(() -> !videoRows().isEmpty());
        // The rows go on below the screen: the user scrolls down through them.
        List<String> shown = new ArrayList<>();
        // RecyclerView binds only rows near the screen, so each position is scrolled to and the
        // looper run before its view holder is read. Rows without list_link, such as the link and
        // tutorial rows, are skipped.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle();
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (row.findViewById(R.id.list_link) != null) {
                // texts returns lists, which is why parts print in brackets, for example
                // "[Duration:][2s]".
                shown.add(text(row.findViewById(R.id.title_txt)) + " " + texts(row.findViewById(R.id.duration_label))
                        + texts(row.findViewById(R.id.duration_txt)) + ": " + texts(row.findViewById(R.id.list_link)));
            }
        }
        assertEquals(List.of("Test pattern 1005 [Duration:][2s]: [Download HD, Download SD]",
                "Test pattern 1006 [Duration:][2s]: [Download SD, Download 360p]"), shown);
    }

    @Test
    public void emptyFieldAndPlainWebLinkAreRefusedWithTheirMessages() {
        list.findViewById(R.id.download_btn).performClick();
        assertEquals(activity.getString(R.string.home_fragment_no_empty_link), ShadowToast.getTextOfLatestToast());

        TextView input = list.findViewById(R.id.input_edt);
        input.setText(FakeFacebookServer.NOT_SUPPORTED_LINK);
        list.findViewById(R.id.download_btn).performClick();
        assertEquals(activity.getString(R.string.home_fragment_link_exactly), ShadowToast.getTextOfLatestToast());

        // Clearing earlier toasts proves the Done key raised its own toast rather than leaving the
        // button's toast in place.
        ShadowToast.reset();
        // Sends IME_ACTION_DONE as the keyboard's Done key would.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(activity.getString(R.string.home_fragment_link_exactly), ShadowToast.getTextOfLatestToast());
        idle();
        // The absence of a state row shows that no catch was started for the refused link.
        assertNull("no catch started", stateRow());
    }

    @Test
    public void membersOnlyVideoShowsTheLoginRowAndIsCaughtAfterLogin() {
        ((TextView) list.findViewById(R.id.input_edt)).setText(FakeFacebookServer.LOGIN_VIDEO_LINK);
        list.findViewById(R.id.download_btn).performClick();

        // Both the state row and its visible login_txt are required before the dialog is checked.
        waitFor(() -> stateRow() != null && stateRow().findViewById(R.id.login_txt).getVisibility() == View.VISIBLE);
        Fragment login = activity.getSupportFragmentManager().findFragmentByTag("DialogLogin");
        assertNotNull("login dialog shown", login);

        // The user logs in on the dialog's page: Facebook sets the session cookie, the page loads.
        for (String cookie : FakeFacebookServer.LOGIN_COOKIE.split("; ")) {
            CookieManager.getInstance().setCookie("https://m.facebook.com/", cookie);
        }
        FaceBookWebView web = login.requireView().findViewById(R.id.web_view);
        // The web view client's onPageFinished is called directly, because no real page loads
        // here.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://m.facebook.com/home.php");
        // On a device the script that onPageFinished loads leaves the page's URL as it is; Robolectric's
        // web view takes the script for the URL, so the page is put back.
        shadowOf(web).pushEntryToHistory("https://m.facebook.com/home.php");
        web.showHTML("<html><head><title>News Feed</title></head><body>Feed</body></html>");
        // idle lets the dialog react to the loaded page.
        idle();

        // The dialog is gone, the video is caught and the need-login row is removed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DialogLogin"));
        waitFor(() -> videoRows().size() == 1);
        assertEquals("Test pattern 1002", text(videoRows().get(0).findViewById(R.id.title_txt)));
        assertNull(stateRow());
    }

    @Test
    public void closingTheLoginScreenWithoutLoggingInLeavesNoStateRow() {
        ((TextView) list.findViewById(R.id.input_edt)).setText(FakeFacebookServer.LOGIN_VIDEO_LINK);
        list.findViewById(R.id.download_btn).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DialogLogin") != null);

        // The user leaves the login screen with the back key.
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogLogin")).requireDialog().onBackPressed();
        idle();
        assertEquals(activity.getString(R.string.home_fragment_need_login), ShadowToast.getTextOfLatestToast());
        waitFor(() -> stateRow() == null);
    }

    @Test
    public void tutorialFoldsAndOpensAndItsButtonOpensTheFacebookApp() {
        View body = list.findViewById(R.id.tutorial_group_fl);
        // The tutorial starts expanded: its body height is WRAP_CONTENT.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, body.getLayoutParams().height);

        list.findViewById(R.id.tutorial_state_img).performClick();
        // Runs 1000 ms of the looper so the fold finishes, after which the height is 0 and the
        // saved flag is false.
        idle(1000);
        assertEquals(0, body.getLayoutParams().height);
        assertFalse(AppPrefs.sharedPreferences.getBoolean("tutorial_expand", true));
        list.findViewById(R.id.tutorial_group_cl).performClick();
        idle(1000);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, body.getLayoutParams().height);
        assertTrue(AppPrefs.sharedPreferences.getBoolean("tutorial_expand", false));

        body.findViewById(R.id.open_fb_tv).performClick();
        // With no package able to handle the launch, the button only shows this toast.
        assertEquals(activity.getString(R.string.fb_tutorial_app_not_installed), ShadowToast.getTextOfLatestToast());

        ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.LoginActivity");
        // Registers an activity with a MAIN/LAUNCHER filter, so the package manager can resolve a
        // launcher activity for that package.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(facebook);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(facebook, launcher);
        body.findViewById(R.id.open_fb_tv).performClick();
        // getNextStartedActivity returns the intent the activity started on the second click.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.katana", started.getComponent().getPackageName());
    }

    private static HomeFragment home(MainActivity activity) {
        return find(activity.getSupportFragmentManager());
    }

    /**
     * Depth-first search: each fragment is checked before its children, and the first match wins.
     * Null means no HomeFragment was found.
     */
    private static HomeFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
            HomeFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The shown catch_video_item rows, top first. */
    private List<View> videoRows() {
        List<View> rows = new ArrayList<>();
        // Only attached children are checked, so rows scrolled off screen are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.list_link) != null) rows.add(row);
        }
        return rows;
    }

    /** The home_state_item row, or null. */
    private View stateRow() {
        // parent_cl marks the state row, and the first child carrying it is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.parent_cl) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static String text(TextView view) {
        return String.valueOf(view.getText());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden or gone views add nothing, including their children. Empty TextViews are skipped,
        // and text is gathered in depth-first view order.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(text((TextView) view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void idle() {
        idle(100);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while the catcher reads pages on its own threads. */
    private void waitFor(BooleanSupplier condition) {
        // A 30-second limit, counted from the first check.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            // The timeout message lists the list's visible texts, to show what was on screen.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; the list shows " + texts(list));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
