// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class KeyFormatProto {
    public Object getKeySize() { return null; }
    public KeyParams getParams() { return null; }
    public static BinaryMessage parse(Bounds p0, Object p1) { return null; }
}
