// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): deletes the partial file of a cancelled request.
package downloadutil;

import java.io.File;

public final class TempFileCleanup implements Runnable {
    private final String tempPath;

    /**
     * downloadId is ignored, so only the temp file is deleted; PRDownloader's cancel also removes
     * the request's stored progress entry under that id.
     */
    public TempFileCleanup(int downloadId, String tempPath) {
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
