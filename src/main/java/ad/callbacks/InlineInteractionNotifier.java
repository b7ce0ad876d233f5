package ad.callbacks;

import com.mopub.mobileads.AdLifecycleListener;

/**
 * Empty hooks taking an {@link AdLifecycleListener.InlineInteractionListener}.
 */
public final class InlineInteractionNotifier {
    /**
     * Does nothing.
     *
     * @param listener - Ignored.
     */
    public static void notifyAdClicked(final AdLifecycleListener.InlineInteractionListener listener) {

    }

    /**
     * Does nothing.
     *
     * @param listener - Ignored.
     */
    public static void notifyAdShown(final AdLifecycleListener.InlineInteractionListener listener) {

    }

    /**
     * Does nothing.
     *
     * @param listener - Ignored.
     */
    public static void notifyAdCollapsed(final AdLifecycleListener.InlineInteractionListener listener) {

    }

    /**
     * Does nothing.
     *
     * @param listener - Ignored.
     */
    public static void notifyAdExpanded(final AdLifecycleListener.InlineInteractionListener listener) {

    }
}
