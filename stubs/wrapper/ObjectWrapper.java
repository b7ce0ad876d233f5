// Stand-in for a Google Mobile Ads SDK internal type (not served).
package wrapper;

public class ObjectWrapper<T> {
    public ObjectWrapper(T p0) {}
}
