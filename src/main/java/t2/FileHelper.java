/*
 * Removes a download's cache folder by recursing through it. Children are deleted before their
 * parent, because File.delete only removes empty folders.
 */
package t2;

import android.content.Context;

import java.io.File;

/** Files a download leaves on the device besides its output. */
public final class FileHelper {
    private FileHelper() {
    }

    /**
     * Deletes the download's working folder (its parts, <cacheDir>/<id>) with what it holds; the
     * download manager removes the output file and the records.
     */
    public static void deleteFiles(Context context, long id) {
        deleteTree(new File(context.getCacheDir(), String.valueOf(id)));
    }

    private static void deleteTree(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion; for
        // example, id 42 clears <cacheDir>/42 and everything in it.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
