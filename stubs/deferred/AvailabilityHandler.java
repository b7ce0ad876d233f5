// Stand-in for Firebase components' Deferred handler (not served).
package deferred;

public interface AvailabilityHandler {
}
