/*
 * Finds the local directory for remote files and checks whether a cached file can be used.
 */
package remote.cache;

import android.app.Application;

import java.io.File;

public class CacheFiles {

    public static File getRemoteDir(Application application) {
        return new File(application.getFilesDir() + File.separator + "remote");
    }

    public static boolean isValidFile(File file) {
        if (file != null && file.exists()) {
            if (file.length() > 0) {
                return true;
            } else {
                // An existing empty file is deleted here, so a later check treats it as missing.
                file.delete();
            }
        }

        return false;
    }
}
