// Stand-in for a Firebase SDK internal type (not served): a transport send's callback.
package transport;

public class SendCallback {
    public static final SendCallback SHARED = new SendCallback();
}
