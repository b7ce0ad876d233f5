// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class mt1 {
    public long c() { return 0; }
    public boolean zza() { return false; }
}
