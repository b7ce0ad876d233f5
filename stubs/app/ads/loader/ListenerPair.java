// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ListenerPair<A, B> {
    public ListenerPair(A p0, B p1) {}
}
