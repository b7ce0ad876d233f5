// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import com.google.android.gms.internal.ads.c2_2;

public class nl1 {
    public static ii1 v() { return null; }
    public static void z(nl1 p0, mh1 p1) {}
    public static void y(nl1 p0) {}
    public static void x(nl1 p0, c2_2 p1) {}
}
