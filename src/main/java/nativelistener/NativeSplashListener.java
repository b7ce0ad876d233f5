/*
 * Implements the native ad's loaded callback. It inflates ad_native_splash with no parent, fills
 * the headline, body and call-to-action texts from the ad, and passes the finished view to the
 * onAdView function. It keeps no state beyond the activity and the function given at construction.
 */
package nativelistener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lays a loaded splash native ad out in ad_native_splash and hands the view to the splash screen. */
public class NativeSplashListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final Function1<View, Unit> onAdView;

    public NativeSplashListener(Activity activity, Function1<View, Unit> onAdView) {
        this.activity = activity;
        this.onAdView = onAdView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // With a null parent the view is detached, so whoever receives it through onAdView must
        // add it to a container.
        View view = activity.getLayoutInflater().inflate(R.layout.ad_native_splash, null);
        ((TextView) view.findViewById(R.id.ad_native_splash_headline)).setText(nativeAd.getHeadline());
        ((TextView) view.findViewById(R.id.ad_native_splash_body)).setText(nativeAd.getBody());
        ((TextView) view.findViewById(R.id.ad_native_splash_call_to_action)).setText(nativeAd.getCallToAction());
        onAdView.invoke(view);
    }
}
