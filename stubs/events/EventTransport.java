// Stand-in for a Firebase SDK internal type (not served): an event transport.
package events;

public interface EventTransport {
}
