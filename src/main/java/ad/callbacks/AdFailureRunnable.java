/*
 * Delivers a stored MoPubErrorCode to one of the adapter's listeners when run. Kind 0 sends it to
 * the listener in A through onAdFailed. Any other kind sends it to the listener in z through
 * onAdLoadFailed. The field is read at run time, and a null listener makes the call do nothing.
 */
package ad.callbacks;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

public final class AdFailureRunnable implements Runnable {
    public final AdAdapter adapter;
    public final MoPubErrorCode error;
    public final int kind;

    public AdFailureRunnable(AdAdapter adapter,MoPubErrorCode error,int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.error = error;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdLifecycleListener.InteractionListener imager = adapter.A;
                if (imager != null) {
                    imager.onAdFailed(error);
                }
                break;
            default:
                AdLifecycleListener.LoadListener loadListener = adapter.z;
                if (loadListener != null) {
                    loadListener.onAdLoadFailed(error);
                }
                break;
        }
    }
}
