// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ResultFuture<V> extends ChainedFuture<V> {
    public boolean complete(V p0) { return false; }
}
