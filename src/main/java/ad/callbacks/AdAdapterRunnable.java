/*
 * A second integer-dispatched Runnable over an adapter. Kind 0 reports a collapse and kind 2 a
 * click to the listener in A, and kind 1 may report an impression. Kind 3 and every other value
 * call adapter.d(). AdAdapterActionRunnable builds kinds 3 and 4 of this class as its timeout
 * follow-ups, and both end in that same d() call.
 */
package ad.callbacks;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;

public final class AdAdapterRunnable implements Runnable {
    public final AdAdapter adapter;
    public final int kind;

    public AdAdapterRunnable(AdAdapter adapter,int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdLifecycleListener.InteractionListener collapsedListener = adapter.A;
                if (collapsedListener != null) {
                    collapsedListener.onAdCollapsed();
                }
                break;
            case 1:
                BaseAd bak = adapter.u;
                // This fires only when a base ad exists and its a flag is clear, the complement of
                // the check in AdAdapterActionRunnable kind 2. For a given state, at most one of
                // the two reports the impression.
                if (bak != null && !bak.a) {
                    AdLifecycleListener.InteractionListener impressionListener = adapter.A;
                    if (impressionListener != null) {
                        impressionListener.onAdImpression();
                    }

                    // This runs even when no listener is attached, as long as the flag check above
                    // passed.
                    bak.e();
                }
                break;
            case 2:
                AdLifecycleListener.InteractionListener clickListener = adapter.A;
                if (clickListener != null) {
                    clickListener.onAdClicked();
                }
                break;
            case 3:
                adapter.d();
                break;
            default:
                adapter.d();
        }
    }
}
