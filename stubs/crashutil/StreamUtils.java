// Stand-in for a Firebase Crashlytics internal type (not served).
package crashutil;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    public static String readToString(InputStream p0) throws IOException { return null; }

    public static void closeQuietly(Closeable p0, String p1) {}
}
