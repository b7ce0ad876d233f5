// Stand-in for Firebase In-App Messaging's task that tells one listener about an impression (not served).
package dispatch;

import messages.InAppMessage;
import messaging.ListenerRegistry;

public class ListenerNotification implements Runnable {
    public ListenerNotification(ListenerRegistry.Entry entry, InAppMessage message) {
    }

    /**
     * Does nothing here; the SDK calls the listener's impression callback.
     */
    @Override
    public void run() {
    }
}
