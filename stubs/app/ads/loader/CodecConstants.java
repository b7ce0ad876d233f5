// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class CodecConstants {
    public static ByteBuffer EMPTY_BUFFER;
    public static Charset CHARSET;
}
