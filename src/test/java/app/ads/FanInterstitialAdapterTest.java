/*
 * Runs the FAN interstitial adapter through load, show, close and reload with autoReload on, then
 * checks that destroy leaves it unloaded.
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
public class FanInterstitialAdapterTest {

    @Test
    public void loadsShowsAndReloadsIntoTheSameAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FanInterstitialAdapter adapter = new FanInterstitialAdapter(activity);
        AdEvents events = new AdEvents();
        adapter.listener = events;
        adapter.autoReload = true;
        adapter.adUnit = new AdUnit(AdNetwork.FAN, "placement");

        adapter.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.isLoaded());

        adapter.show(activity);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the AdMob adapter, this one reports an impression between opened and closed, and
        // the reload after closing adds a second loaded.
        assertEquals("loaded opened impression closed loaded ", events.log.toString());

        // destroy must drop the reloaded ad, so isLoaded turns false even though the reload
        // succeeded.
        adapter.destroy();
        assertFalse(adapter.isLoaded());
    }
}
