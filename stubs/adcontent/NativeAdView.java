// Stand-in for a Google Mobile Ads SDK internal type (not served): the frame a native ad is shown in,
// which registers nothing.
package adcontent;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adsinternal.MediaViewDelegate;

public class NativeAdView extends FrameLayout {
    public MediaViewDelegate mediaDelegate;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setMediaView(NativeMediaView mediaView) {
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setNativeAd(NativeAdContent nativeAd) {
    }
}
