// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class u40 {
    public t40 a;
}
