// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads.loader;

public class ii1 {
    public boolean u;
    public Object t;
    public void g() {}
    public Object i() { return null; }
}
