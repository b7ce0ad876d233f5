/*
 * Lazily fills the shared context that the download manager reads. The first caller wins and later
 * calls leave the value alone. The application context is stored rather than the caller's, so no
 * activity is held.
 */
package t2;

import android.content.Context;

import app.cache.DownloadManagerHolder;

/** Gets the download side ready before a download is queued from a screen. */
public final class DownloadStarter {
    private DownloadStarter() {
    }

    /**
     * The download manager's file helpers (cache folder, moving the finished file) read
     * DownloadManagerHolder.appContext; it is set here when nothing has set it yet.
     */
    public static void start(Context context) {
        if (DownloadManagerHolder.appContext == null) {
            DownloadManagerHolder.appContext = context.getApplicationContext();
        }
    }
}
