/*
 * Turns an AdMob AdListener into a Kotlin callback. Only a failed load calls onAdView, and it
 * passes no view; every other ad event keeps the behaviour AdListener already has.
 */
package remoteconfig;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands null to the splash screen when its ad fails to load, so the splash goes on without one. */
public class SplashAdListener extends AdListener {
    public final Function1<View, Unit> onAdView;

    public SplashAdListener(Function1<View, Unit> onAdView) {
        this.onAdView = onAdView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onAdView.invoke(null);
    }
}
