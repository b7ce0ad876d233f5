// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class k10 {
    public zr u;
    public Integer J;
    public m10 H;
}
