// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.wrapper;

public class ObjectWrapper {
    public static Object unwrap(LoaderALBuilder p0) { return null; }
}
