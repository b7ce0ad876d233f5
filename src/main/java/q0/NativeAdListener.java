/*
 * The callback target of NativeAdContainer, which toggles the container's visibility. A failed
 * load without hideOnFail leaves the visibility unchanged.
 */
package q0;

import android.view.View;

import k1.NativeAdContainer;

/** Shows the container once its ad is in; on a failed load hides it when hideOnFail is set. */
public final class NativeAdListener {
    private final boolean hideOnFail;
    private final NativeAdContainer container;

    public NativeAdListener(boolean hideOnFail, NativeAdContainer container) {
        this.hideOnFail = hideOnFail;
        this.container = container;
    }

    public void onAdLoaded() {
        // Shows the container on every successful load, even after an earlier failure hid it.
        container.setVisibility(View.VISIBLE);
    }

    public void onAdFailed() {
        if (hideOnFail) {
            container.setVisibility(View.GONE);
        }
    }
}
