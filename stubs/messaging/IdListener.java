// Stand-in for Firebase In-App Messaging's listener for the installation id (not served).
package messaging;

import messages.InAppMessage;

public class IdListener {
    public IdListener(DisplayController controller, InAppMessage message, int kind) {
    }
}
