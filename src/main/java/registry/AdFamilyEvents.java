/*
 * A process-wide singleton event bus. post snapshots the listener list under its lock, then calls
 * each listener outside the lock, so listeners may change the list and no lock is held while they
 * run.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries what happens on the ad family's own ad screen (opened, clicked, closed) to the loaders
 * whose ad is showing. Callers add and check listeners under the list's lock.
 */
public final class AdFamilyEvents {
    /**
     * Event codes passed to Listener.onEvent; post forwards any int without checking it.
     */
    public static final int OPENED = 1;
    public static final int CLICKED = 2;
    public static final int CLOSED = 3;

    private static final AdFamilyEvents instance = new AdFamilyEvents();

    public final List<Listener> listeners = new ArrayList<>();

    public static AdFamilyEvents getInstance() {
        return instance;
    }

    /** Tells every listener; a listener may remove itself while being told. */
    public void post(int event) {
        List<Listener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (Listener listener : copy) {
            listener.onEvent(event);
        }
    }

    public interface Listener {
        void onEvent(int event);
    }
}
