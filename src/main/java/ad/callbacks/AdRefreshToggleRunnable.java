/*
 * Forwards one of three interaction events to the listener held in the adapter's A field. Kind 0
 * pauses auto-refresh, kind 1 resumes it, and any other kind reports a dismissal. If that listener
 * is null when run() executes, nothing happens.
 */
package ad.callbacks;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

public final class AdRefreshToggleRunnable implements Runnable {
    public final AdAdapter adapter;
    public final int kind;

    public AdRefreshToggleRunnable(AdAdapter adapter,int kind) {
        this.kind = kind;
        this.adapter = adapter;

    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdLifecycleListener.InteractionListener imager = adapter.A;
                if (imager != null) {
                    imager.onAdPauseAutoRefresh();
                }
                break;
            case 1:
                AdLifecycleListener.InteractionListener resumeListener = adapter.A;
                if (resumeListener != null) {
                    resumeListener.onAdResumeAutoRefresh();
                }
                break;
            // Dismissal is the catch-all, so an unexpected kind such as 5 or -1 is reported as
            // onAdDismissed.
            default:
                AdLifecycleListener.InteractionListener dismissListener = adapter.A;
                if (dismissListener != null) {
                    dismissListener.onAdDismissed();
                }
                break;
        }
    }
}
