/*
 * Puts a loaded native ad into views that already exist. onNativeAdLoaded looks each view up
 * inside the container given to the constructor, copies the ad's headline, body and call-to-action
 * text into it, and hides the loading view last. Nothing is inflated here, so the container must
 * hold the layout before an ad arrives.
 */
package a0;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Despite its name, the catch dialog's native ad renderer: fills the ad layout already put in the
 * container (native_popup_catcher_item) with the loaded ad and drops its loading view.
 */
public final class FfmpegLogCallback implements NativeAd.OnNativeAdLoadedListener {
    private final ViewGroup container;

    public FfmpegLogCallback(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Each view is looked up by id and skipped when it is absent, so a layout without one of
        // them still gets the others filled.
        TextView headline = container.findViewById(R.id.ad_matrix_native_headline);
        if (headline != null) headline.setText(ad.getHeadline());
        TextView body = container.findViewById(R.id.ad_matrix_native_body);
        if (body != null) body.setText(ad.getBody());
        Button cta = container.findViewById(R.id.ad_matrix_native_call_to_action);
        if (cta != null) cta.setText(ad.getCallToAction());
        View loading = container.findViewById(R.id.ad_matrix_native_loading);
        if (loading != null) loading.setVisibility(View.GONE);
    }
}
