// Stand-in for Firebase In-App Messaging's display callbacks (not served).
package messaging;

import async.AsyncResult;
import messages.InAppMessage;

public class DisplayController {
    public Installations installations;
    public ListenerRegistry registry;

    public boolean hasAction(Object action) {
        return false;
    }

    public void logEvent(InAppMessage message, String event, boolean countAsConversion) {
    }

    public interface Installations {
        AsyncResult getId();
    }
}
