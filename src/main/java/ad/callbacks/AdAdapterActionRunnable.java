/*
 * Runs one of five adapter callbacks, picked by the integer kind given at construction, so one
 * Runnable type can be posted for several events. Kind 0 and any value outside 0 to 3 report a
 * network-timeout load failure and then hand an AdAdapterRunnable follow-up onward. Kinds 1 and 2
 * forward expand and show events to the listener held in A. Kind 3 forwards a load success to the
 * listener in z. Listener fields are read when run() executes, not when the runnable is built.
 */
package ad.callbacks;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdManager;

public final class AdAdapterActionRunnable implements Runnable {
    public final AdAdapter adapter;
    public final int kind;

    public AdAdapterActionRunnable(AdAdapter adapter,int kind) {
        this.kind = kind;
        this.adapter = adapter;

    }
    @Override
    public final void run() {
        // Any kind outside 0 to 3, negative values included, falls to the default branch.
        switch (kind) {
            case 0:
                MoPubErrorCode timeoutCode = MoPubErrorCode.NETWORK_TIMEOUT;
                MoPubLog.log(MoPubLog.AdLogEvent.CUSTOM_WITH_THROWABLE, "AdAdapter() failed", timeoutCode);
                adapter.onAdLoadFailed(timeoutCode);
                // The follow-up is AdAdapterRunnable kind 3, which calls adapter.d(); it is handed
                // to s.post instead of being run here.
                adapter.s.post(new AdAdapterRunnable(adapter, 3));
                break;
            case 1:
                AdLifecycleListener.InteractionListener expandedListener = adapter.A;
                if (expandedListener != null) {
                    expandedListener.onAdExpanded();
                }
                break;
            case 2:
                AdLifecycleListener.InteractionListener shownListener = adapter.A;
                if (shownListener != null) {
                    shownListener.onAdShown();
                }

                BaseAd baseAd = adapter.u;

                // The impression is reported when there is no base ad, or when its a flag is set.
                // AdAdapterRunnable kind 1 covers the opposite state: a base ad whose flag is
                // clear.
                if (baseAd == null || baseAd.a) {
                    AdLifecycleListener.InteractionListener impressionListener = adapter.A;
                    if (impressionListener != null) {
                        impressionListener.onAdImpression();
                    }

                    // The null check is repeated because the branch above is also entered when
                    // baseAd is null.
                    if (baseAd != null) {
                        baseAd.e();
                    }
                }
                break;
            case 3:
                AdLifecycleListener.LoadListener imager = adapter.z;
                if (imager != null) {
                    imager.onAdLoaded();
                    break;
                }
                break;
            default:
                MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Base Ad failed to load rewarded ad in a timely fashion.");
                adapter.onAdLoadFailed(MoPubErrorCode.NETWORK_TIMEOUT);
                // Unlike kind 0, the follow-up here is AdAdapterRunnable kind 4, which reaches its
                // default branch and calls adapter.d(). It goes to MoPubRewardedAdManager.i
                // instead of s.post.
                MoPubRewardedAdManager.i(new AdAdapterRunnable(adapter, 4));
        }
    }
}
