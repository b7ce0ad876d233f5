// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import adsinternal.AdEventData;

public class ResultFuture<V> extends ChainedFuture<V> {
    public boolean complete(V p0) { return false; }
    public void onAdEvent(AdEventData p0) {}
}
