// Stand-in for Firebase In-App Messaging's CardMessage (not served).
package messages;

public class CardMessage extends InAppMessage {
    public Object primaryAction;
    public Object secondaryAction;
}
