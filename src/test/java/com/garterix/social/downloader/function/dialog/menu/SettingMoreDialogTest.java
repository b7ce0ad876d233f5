/*
 * Tests of SettingMoreDialog, the menu opened by the home tab's more button. openMenu taps the
 * button and finds the dialog through the fragment nesting: nav host, then its primary navigation
 * fragment, then view pager page 0, then the tag. Tests check the intents the shadow application
 * records instead of launching activities. The dark-mode test checks the stored preference and
 * AppCompatDelegate's default mode. tearDown restores the ad switch and the night mode, because
 * both are process-wide.
 */
package com.garterix.social.downloader.function.dialog.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.activity.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import adsettings.AdsSettings;
import app.bindingadapter.AppPrefs;
import disclaimer.DisclaimerDialog;
import rate.RateAppDialog;

/** The home tab's settings menu: its items and the dark-mode switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingMoreDialogTest {
    /**
     * The Robolectric application, whose shadow records started activities and fakes the package
     * manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Ads off and the disclaimer agreed, so neither puts a dialog in front of the menu.
        AdsSettings.instance.enabled = false;
        AppPrefs.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).commit();
    }

    @After
    public void tearDown() {
        AdsSettings.instance.enabled = true;
        // The default night mode is static, so it would leak into later tests if it were not
        // reset.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static void idle() {
        // Runs main-looper tasks due within 100 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps the home tab's more button and returns the menu it opens. */
    private static SettingMoreDialog openMenu(MainActivity activity) {
        activity.findViewById(R.id.more_button).performClick();
        idle();
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // FragmentPagerAdapter tags each page as "android:switcher:" plus the pager id plus the
        // position, so this is the page at position 0.
        Fragment home = main.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_view_pager + ":0");
        // The menu is added to the home page's child manager under the tag "SettingMoreDialog".
        SettingMoreDialog menu = (SettingMoreDialog) home.getChildFragmentManager().findFragmentByTag("SettingMoreDialog");
        assertTrue(menu.requireDialog().isShowing());
        return menu;
    }

    private static void click(SettingMoreDialog menu, int id) {
        menu.requireView().findViewById(id).performClick();
        idle();
    }

    /** A finger taps the view: down and up at its centre. */
    private static void tap(View view) {
        // Real touch events make SwitchCompat toggle through its own touch handling rather than
        // through performClick.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next launch
        // in order.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void menuSharesOpensPrivacyRatesAndShowsTheDisclaimer() {
        MainActivity activity = startMain();
        SettingMoreDialog menu = openMenu(activity);
        click(menu, R.id.share_app_txt);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing closes the menu, so it is opened again below.
        assertFalse(menu.isAdded());

        menu = openMenu(activity);
        click(menu, R.id.privacy_txt);
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());

        menu = openMenu(activity);
        click(menu, R.id.disclaimer_txt);
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer instanceof DisclaimerDialog && disclaimer.isShowing());
        // Back dismisses the disclaimer but leaves the menu open. The rate click below reuses the
        // same menu.
        disclaimer.onBackPressed();
        assertFalse(disclaimer.isShowing());

        click(menu, R.id.rate_app_txt);
        RateAppDialog rate = (RateAppDialog) ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.fun_btn).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        assertEquals(204, AppPrefs.sharedPreferences.getInt("rate_in_version", 0));
        assertFalse(rate.isShowing());

        // No store app: the rate button opens the store's web page.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        // The browser is registered for exactly the store's web URL, so only that intent resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(web)), browser);
        click(menu, R.id.rate_app_txt);
        ((RateAppDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.fun_btn).performClick();
        assertEquals(web, nextStarted().getDataString());
    }

    @Test
    public void darkModeSwitchStoresThemeAndHoldsAfterARestart() {
        MainActivity activity = startMain();
        SwitchCompat dark = openMenu(activity).requireView().findViewById(R.id.dark_mode_sw);
        assertFalse(dark.isChecked());
        tap(dark);
        // The default false means a true here can only come from the stored value.
        assertTrue(AppPrefs.sharedPreferences.getBoolean("theme", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The app starts again: a new process has the default mode until MyApplication applies the stored one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // A new activity reads the stored theme, so its switch starts checked.
        activity = startMain();
        dark = openMenu(activity).requireView().findViewById(R.id.dark_mode_sw);
        assertTrue(dark.isChecked());

        tap(dark);
        // The default true means a false here can only come from the stored value.
        assertFalse(AppPrefs.sharedPreferences.getBoolean("theme", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
