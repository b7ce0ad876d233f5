// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class KeyProto {
    public static MessageBuilder newBuilder() { return null; }
    public static void setParams(KeyProto p0, KeyParams p1) {}
    public static void setKeyValue(KeyProto p0, Bounds p1) {}
    public static void resetVersion(KeyProto p0) {}
}
