// Stand-in for Firebase transport's SQLite event store (not served).
package store;

public class EventDatabase {
    public interface CursorFunction {
        Object apply(Object input);
    }

    public static class Metadata {
        public Metadata(String key, String value, Object extra) {
        }
    }
}
