// Stand-in for a Google Mobile Ads SDK internal type (not served): reads an HTTP answer's cache headers.
package app.ads.loader;

public class CacheParser {
    public static CacheInfo parse(HttpResult response) {
        return null;
    }
}
