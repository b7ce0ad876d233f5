// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class Provider<T> extends SetFactory {
    public T get() { return null; }
}
