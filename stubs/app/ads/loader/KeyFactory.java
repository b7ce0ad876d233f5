// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class KeyFactory {
    public KeyFactory() {}
    public KeyFactory(Class p0) {}
    public void validateKeyFormat(BinaryMessage p0) {}
    public BinaryMessage parseKey(Bounds p0) { return null; }
    public Object toPrimitive(BinaryMessage p0) { return null; }
}
