// Stand-in for Firebase components' empty Deferred, used until the real one arrives (not served).
package deferred;

public class EmptySource implements DeferredSource {
    /**
     * Drops the handler; Firebase calls it once a value arrives.
     */
    @Override
    public void whenAvailable(AvailabilityHandler handler) {
    }
}
