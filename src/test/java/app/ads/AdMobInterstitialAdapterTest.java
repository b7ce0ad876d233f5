/*
 * Checks the AdMob interstitial adapter's life cycle with autoReload on: a load, one show that
 * uses up the ad, and a fresh load after the dialog closes. A second test checks that it refuses a
 * unit from another network.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import adunit.AdNetwork;
import adunit.AdUnit;

@RunWith(RobolectricTestRunner.class)
public class AdMobInterstitialAdapterTest {

    @Test
    public void loadsShowsOnceAndReloadsAfterClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdMobInterstitialAdapter adapter = new AdMobInterstitialAdapter(activity);
        AdEvents events = new AdEvents();
        adapter.listener = events;
        adapter.autoReload = true;
        adapter.adUnit = new AdUnit(AdNetwork.AD_MOB, "ca-app-pub-3940256099942544/1033173712");

        adapter.loadAd();
        // Idling the main looper delivers the load result before isLoaded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.isLoaded());

        adapter.show(activity);
        // Showing uses up the ad, so the adapter reports not loaded until the reload finishes.
        assertFalse(adapter.isLoaded());
        // The ad shows as a dialog, and dismissing it counts as the user closing the ad.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The second loaded comes from autoReload after closed, which is also why isLoaded is true
        // again.
        assertEquals("loaded opened closed loaded ", events.log.toString());
        assertTrue(adapter.isLoaded());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnotherNetworksUnit() {
        // The activity is built without setup because nothing is shown; loadAd must throw
        // IllegalArgumentException for the FAN unit.
        AdMobInterstitialAdapter adapter = new AdMobInterstitialAdapter(Robolectric.buildActivity(Activity.class).get());
        adapter.adUnit = new AdUnit(AdNetwork.FAN, "placement");
        adapter.loadAd();
    }
}
