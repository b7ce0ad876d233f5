// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.nio.ByteBuffer;

public class Utf8Decoder {
    public static String decodeBuffer(ByteBuffer p0, int p1, int p2) { return null; }
    public String decode(byte[] p0, int p1, int p2) { return null; }
}
