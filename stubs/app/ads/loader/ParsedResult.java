// Stand-in for a Google Mobile Ads SDK internal type (not served): a parsed HTTP answer with its cache entry.
package app.ads.loader;

public class ParsedResult<T> {
    public ParsedResult(T result, CacheInfo cacheInfo) {
    }
}
