// Stand-in for Firebase In-App Messaging's campaign trigger condition (not served).
package conditions;

public class TriggerCondition {
    public Object trigger() {
        return null;
    }

    public Event event() {
        return null;
    }

    public static class Event {
        public String getName() {
            return null;
        }
    }
}
