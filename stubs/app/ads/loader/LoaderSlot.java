// Stand-in for the Google Mobile Ads SDK type of the values of l9_2.F (not served).
package app.ads.loader;

public class LoaderSlot {
    public void f() {}
}
