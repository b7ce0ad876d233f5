// Stand-in for Firebase In-App Messaging's InAppMessage (not served).
package messages;

public class InAppMessage {
    public Metadata metadata;
    public MessageType type;

    public static class Metadata {
        public boolean isTest;
    }

    public enum MessageType {
        CARD, MODAL, BANNER, IMAGE_ONLY
    }
}
