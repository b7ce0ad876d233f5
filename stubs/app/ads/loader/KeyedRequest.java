// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class KeyedRequest {
    public Object key;
}
