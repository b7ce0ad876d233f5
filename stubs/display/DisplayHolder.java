// Stand-in for Firebase In-App Messaging's holder of the message displayer (not served).
package display;

public class DisplayHolder {
    public Object displayer;
}
