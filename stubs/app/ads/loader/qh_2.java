// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class qh_2 {
    public static qh_2 d;
    public FlagLookup c;
}
