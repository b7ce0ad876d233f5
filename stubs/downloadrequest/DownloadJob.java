// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): one download request, its status and listeners.
package downloadrequest;

import com.downloader.Status;

import java.util.concurrent.Future;

import downloadlib.CancelListener;
import downloadlib.DownloadListener;
import downloadlib.PauseListener;
import downloadlib.ProgressListener;
import downloadlib.StartOrResumeListener;

public final class DownloadJob {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public int downloadId;
    public int sequenceNumber;
    public volatile Status status;
    public Future future;
    public StartOrResumeListener startOrResumeListener;
    public PauseListener pauseListener;
    public CancelListener cancelListener;
    public ProgressListener progressListener;
    public DownloadListener downloadListener;

    public DownloadJob(RequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }
}
