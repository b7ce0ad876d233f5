// Stand-in for a Firebase SDK registry whose callback takes a session and a result sink (not served).
package binding;

public class BindingRegistry {
    public interface Callback {
        void accept(Object first, Object second);
    }
}
