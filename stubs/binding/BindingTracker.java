// Stand-in for a Firebase SDK tracker of sessions (not served).
package binding;

public class BindingTracker {
    public static final BindingTracker shared = new BindingTracker();

    public void register(BindingSession session) {
    }
}
