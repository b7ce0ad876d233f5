// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import android.view.View;

public class hc_2 {
    public int x;
    public int y;
    public int z;
    public int A;
    public int B;
    public int C;
    public int D;
    public int G;
    public String E;
    public cc_2 v;
    public x3_2 a(View p0, bc_2 p1) { return null; }
}
