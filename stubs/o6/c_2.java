// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package o6;

public class c_2 {
    public void a(Object p0) {}
}
