// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class LiteMessage<M, B> {
    public static <T> T parseMessage(T p0, Bounds p1, ExtensionLookup p2) { return null; }
    public static void registerDefaultInstance(Class p0, Object p1) {}
    public Object createBuilder() { return null; }
    public Object dynamicMethod(int p0, Object p1, Object p2) { return null; }
    public Object dispatchMethod(int p0, Object p1, Object p2) { return null; }
}
