// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class f00 {
    public Object e;
    public Object f;
}
