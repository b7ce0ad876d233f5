// Stand-in for a Google Mobile Ads SDK internal type (not served): an HTTP answer's cache entry.
package app.ads.loader;

public class CacheInfo {
}
