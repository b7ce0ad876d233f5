// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package app.ads4;

public class x0_2 {
    public static void g(String p0, Throwable p1) {}
    public static void f(String p0) {}
}
