// Stand-in for a Firebase SDK internal type (not served): sends transport events; no network.
package transport;

import events.PayloadEvent;

public interface EventSender {
    void send(PayloadEvent event, SendCallback callback);
}
