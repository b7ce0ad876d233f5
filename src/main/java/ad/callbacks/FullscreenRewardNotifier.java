package ad.callbacks;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdLifecycleListener;

/**
 * Empty hooks taking an {@link AdLifecycleListener.FullscreenInteractionListener}.
 */
public final class FullscreenRewardNotifier {

    /**
     * Does nothing.
     *
     * @param listener - Ignored.
     */
    public static void notifyRewardedAdDismissed(final AdLifecycleListener.FullscreenInteractionListener listener) {

    }

    /**
     * Does nothing.
     *
     * @param listener - Ignored.
     * @param reward - Ignored.
     */
    public static void notifyRewardEarned(final AdLifecycleListener.FullscreenInteractionListener listener,
                                          final MoPubReward reward) {

  }
}
