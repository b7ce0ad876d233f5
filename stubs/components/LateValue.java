// Stand-in for a Firebase SDK internal type (not served): a component value that arrives later.
package components;

public class LateValue {
    public interface Handler {
        void onConnectorAvailable(ValueProvider provider);
    }
}
