// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import java.util.Map;

public class zr {
    public void u0(String p0, Map p1) {}
}
