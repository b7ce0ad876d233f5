// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import java.io.IOException;

public class s10 {
    public void Q() {}
    public void a(String p0, IOException p1) {}
    public void c(String p0, IOException p1) {}
}
