// Stand-in for a Google Mobile Ads SDK internal type (not served).
package core;

public class RequestResolver {
    public Object resolve(Object p0) { return null; }
}
