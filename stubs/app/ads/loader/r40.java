// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class r40 {
    public zr s;
}
