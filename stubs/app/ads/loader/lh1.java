// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

import java.io.OutputStream;

public class lh1 extends OutputStream {
    public lh1(int p0) {}
    public mh1 a() { return null; }
    @Override public void write(int p0) {}
}
