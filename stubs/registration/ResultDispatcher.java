// Stand-in for a Firebase SDK internal type (not served): hands a service client's result on.
package registration;

public class ResultDispatcher {
    public interface Listener {
        void reportError(Object completion, Object response);
    }
}
