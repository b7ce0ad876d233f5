// Stand-in for the Google Mobile Ads SDK type of qh_2.d.c (not served).
package app.ads.loader;

public class FlagLookup {
    public <T> T a(wk<T> p0) { return null; }
}
