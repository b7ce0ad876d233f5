// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): file helpers.
package downloadutil;

import java.io.File;

public final class FileUtils {
    /** A download is written to "<file>.temp" and renamed when complete. */
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
