// Stand-in for a Firebase Cloud Messaging internal type (not served).
package streams;

import java.util.Deque;

public class StreamUtils {
    public static int BUFFER_SIZE;

    public static byte[] combine(Deque p0, int p1) { return null; }
}
