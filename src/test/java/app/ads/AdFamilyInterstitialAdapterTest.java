/*
 * Drives an AdFamilyInterstitialAdapter through load, show, click and close under Robolectric and
 * checks the events it relays. The load finishes asynchronously, so the test polls while draining
 * the main looper. Showing starts AdFamilyActivity, but Robolectric only records the intent, so
 * the test builds that screen itself from the captured intent.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.android.library.adfamily.AdFamilyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import adunit.AdNetwork;
import adunit.AdUnit;

@RunWith(RobolectricTestRunner.class)
public class AdFamilyInterstitialAdapterTest {

    @Test
    public void showsTheAdFamilyScreenAndRelaysItsEvents() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdFamilyInterstitialAdapter adapter = new AdFamilyInterstitialAdapter(activity);
        AdEvents events = new AdEvents();
        adapter.listener = events;
        adapter.adUnit = new AdUnit(AdNetwork.AD_MOB, "family");

        adapter.loadAd();
        // Polls every 10 ms and idles the main looper each time so posted results are delivered;
        // the 5000 ms limit makes a stuck load fail the assert instead of hanging the test.
        long end = SystemClock.uptimeMillis() + 5000;
        while (!adapter.isLoaded() && SystemClock.uptimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(adapter.isLoaded());

        adapter.show(activity);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdFamilyActivity.class.getName(), shown.getComponent().getClassName());
        // Building the screen from the recorded intent runs the ad's real layout, so its views can
        // be read and clicked.
        ActivityController<AdFamilyActivity> controller = Robolectric.buildActivity(AdFamilyActivity.class, shown).setup();
        AdFamilyActivity screen = controller.get();
        TextView headline = screen.findViewById(id(screen, "ad_family_interstitial_headline"));
        // The headline on screen must be the one the adapter's content loader loaded.
        assertEquals(adapter.contentLoader.content.headline, headline.getText().toString());

        // These two clicks produce the clicked, left and closed entries that the final assertion
        // expects, in that order.
        screen.findViewById(id(screen, "ad_family_interstitial_call_to_action")).performClick();
        screen.findViewById(id(screen, "ad_family_interstitial_close")).performClick();
        assertTrue(screen.isFinishing());
        // Runs the screen's remaining lifecycle before the log is checked, so any event sent
        // during teardown is included.
        controller.pause().stop().destroy();
        assertEquals("loaded opened clicked left closed ", events.log.toString());
    }

    /**
     * Looks the id up by name in the app's package; getIdentifier returns 0 when no id has that
     * name.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
