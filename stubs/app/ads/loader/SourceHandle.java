// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class SourceHandle {
    public SourceHandle() {}
    public SourceHandle(Object p0) {}
}
