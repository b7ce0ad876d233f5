// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class SchemaInfo {
    public SchemaInfo(Object p0, String p1, Object[] p2) {}
}
