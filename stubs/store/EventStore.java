// Stand-in for Firebase transport's event store (not served).
package store;

public class EventStore {
    public Object executeInGuard() {
        return null;
    }
}
