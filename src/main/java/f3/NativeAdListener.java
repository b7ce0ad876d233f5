/*
 * Ad listener that reacts only to a failed load, hiding the slot so no empty space is left.
 */
package f3;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Hides the ad slot (the container's parent) when the catch dialog's native ad fails to load. */
public final class NativeAdListener extends AdListener {
    private final ViewGroup container;

    public NativeAdListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Falls back to hiding the container itself when its parent is not a View, e.g. while it
        // is not attached.
        View slot = container.getParent() instanceof View ? (View) container.getParent() : container;
        slot.setVisibility(View.GONE);
    }
}
