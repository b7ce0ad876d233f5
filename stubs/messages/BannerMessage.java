// Stand-in for Firebase In-App Messaging's BannerMessage (not served).
package messages;

public class BannerMessage extends InAppMessage {
    public Object action;
}
