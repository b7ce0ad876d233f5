// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class x3_2 {
    public int a;
    public int b;
}
