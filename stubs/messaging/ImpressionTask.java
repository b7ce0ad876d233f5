// Stand-in for Firebase In-App Messaging's impression logging task (not served).
package messaging;

import messages.InAppMessage;

public class ImpressionTask {
    public DisplayController controller;
    public InAppMessage message;
}
