// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package n0;

import app.ads.loader.js;

public class a_2 {
    public a_2(int p0) {}
    public void g(js p0) {}
}
