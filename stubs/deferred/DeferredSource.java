// Stand-in for Firebase components' Deferred (not served).
package deferred;

public interface DeferredSource {
    void whenAvailable(AvailabilityHandler handler);
}
