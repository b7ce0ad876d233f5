/*
 * Holds the views of one native ad layout. The root is fixed at construction; the other view
 * fields are public and set by whoever inflates the layout. bind copies the ad's headline, body
 * and call-to-action text into the views that are present, skipping any left null.
 */
package w0;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.matrixad.ui.nativead.MatrixMediaView;
import com.android.matrixad.ui.nativead.MatrixSponsoredView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The views of an inflated native ad layout, which bind fills with a loaded ad. */
public final class NativeAdViewBuilder {
    public final View rootView;
    public MatrixMediaView mediaView;
    public TextView headlineView;
    public TextView bodyView;
    public Button ctaView;
    public MatrixMediaView mediaContainer;
    public MatrixSponsoredView sponsoredView;

    public NativeAdViewBuilder(View rootView, DefaultConstructorMarker marker) {
        this.rootView = rootView;
    }

    public void bind(NativeAd ad) {
        if (headlineView != null) headlineView.setText(ad.getHeadline());
        if (bodyView != null) bodyView.setText(ad.getBody());
        if (ctaView != null) ctaView.setText(ad.getCallToAction());
        // bind also ends the loading state. It finds ad_matrix_native_loading under rootView on
        // each call, and a layout without that view is left as it is.
        View loading = rootView.findViewById(com.allvideodownloader.snapsave.videohd4k.R.id.ad_matrix_native_loading);
        if (loading != null) loading.setVisibility(View.GONE);
    }
}
