// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class cl {
    public static wk<String> N;
    public static wk<Boolean> d1;
}
