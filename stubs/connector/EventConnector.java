// Stand-in for a Firebase SDK internal type (not served): the analytics connector, which registers no listener here.
package connector;

public class EventConnector {
    public Registration register(String origin, Object listener) {
        return null;
    }

    public interface Registration {
    }
}
