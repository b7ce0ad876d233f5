// Stand-in for a Firebase SDK internal type (not served): receives analytics events for its handlers.
package relay;

import handlers.EventHandler;

public class EventReceiver {
    public void addHandler(EventHandler handler) {
    }
}
