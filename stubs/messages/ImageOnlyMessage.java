// Stand-in for Firebase In-App Messaging's ImageOnlyMessage (not served).
package messages;

public class ImageOnlyMessage extends InAppMessage {
    public Object action;
}
