/*
 * Swaps the view shown inside a MoPubView, removing every existing child before adding the new
 * one. The size comes from the AdResponse held in the controller's z field. It is converted from
 * dips to pixels with Dips.asIntPixels, using the controller's t value. Sizing and the removal
 * both happen inside run().
 */
package ad.callbacks;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.common.util.Dips;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.MoPubView;
import com.mopub.network.AdResponse;

/**
 * Replaces the content of the ad's view with the given view, sized to the response's
 * dimensions when they are known and the view is registered, otherwise with the default
 * layout parameters.
 */
public class AdViewLayoutRunnable implements Runnable {

    public final AdViewController controller;
    public final MoPubAd ad;
    public final View view;

    /**
     * The ad argument must actually be a MoPubView, because run() casts it to one. Any other
     * MoPubAd throws ClassCastException when run() executes.
     */
    public AdViewLayoutRunnable(AdViewController AdViewTemp,MoPubAd BaseTemp,View ViewTemp) {
        controller = (AdViewController)AdViewTemp;
        ad = (MoPubAd)BaseTemp;
        view = (View)ViewTemp;
    }
    @Override
    public void run() {
        ((MoPubView)this.ad).removeAllViews();
        com.mopub.mobileads.AdViewController adViewController = this.controller;
        FrameLayout.LayoutParams gravity;

        // Width and height stay null when no response is present, which forces the default layout
        // below.
        AdResponse response = adViewController .z;
        Integer width;
        Integer height;
        if (response != null) {
            width = response.getWidth();
            height = adViewController .z.getHeight();
        } else {
            width = null;
            height = null;
        }

        // An explicit size needs all of these: both dimensions non-null and positive, t non-null,
        // and W.get(view) non-null. For example, width 320 and height 50 become 320 by 50 dips
        // converted to pixels, centered. A width of 0 or a null response falls back to V.
        if(width != null && height != null && AdViewController.W.get(this.view) != null
                && width > 0 && height > 0 && adViewController .t != null) {
            int widthAsIntPixels = Dips.asIntPixels((float) width, adViewController.t);
            int heightAsIntPixels = Dips.asIntPixels((float)height, adViewController.t);
            gravity = new FrameLayout.LayoutParams(widthAsIntPixels, heightAsIntPixels, Gravity.CENTER);
        } else {
            gravity = AdViewController.V;
        }

        // MoPubView is treated as a FrameLayout here, which is why FrameLayout layout params are
        // the ones chosen above.
        FrameLayout container = (com.mopub.mobileads.MoPubView) this.ad;
        container.addView(this.view, gravity);
    }

}
