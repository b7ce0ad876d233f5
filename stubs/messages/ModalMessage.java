// Stand-in for Firebase In-App Messaging's ModalMessage (not served).
package messages;

public class ModalMessage extends InAppMessage {
    public Object action;
}
