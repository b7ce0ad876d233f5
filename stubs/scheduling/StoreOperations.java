// Stand-in for a Firebase SDK internal type (not served): a step on the transport store.
package scheduling;

public class StoreOperations {
    public interface Step {
    }
}
