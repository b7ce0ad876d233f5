// Stand-in for a Google Mobile Ads SDK internal type (not served): flags reads the flags' values.
package adcore;

public class FlagSettings {
    public static FlagSettings instance;
    public Reader flags;

    public static class Reader {
        public <T> T get(Flag<T> flag) {
            return null;
        }
    }
}
