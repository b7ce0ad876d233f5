// Stand-in for a Firebase SDK internal type (not served): a transport event with its payload.
package events;

public class PayloadEvent<T> {
    public PayloadEvent(Integer code, T payload, EventPriority priority) {
    }
}
