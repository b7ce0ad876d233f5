// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): the PRDownloader facade (status and resume of a request by id).
package downloadlib;

import com.downloader.Status;

import downloadexecutor.DefaultExecutors;
import downloadexecutor.DownloadCore;
import downloadqueue.DownloadRunner;
import downloadqueue.RequestQueue;
import downloadrequest.DownloadJob;

public final class DownloadController {
    /** UNKNOWN when no request with this id is queued, running or paused. */
    public static Status getStatus(int downloadId) {
        DownloadJob request = RequestQueue.getInstance().currentRequests.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    /** Queues a paused request again; it goes on from the bytes already written. */
    public static void resume(int downloadId) {
        DownloadJob request = RequestQueue.getInstance().currentRequests.get(downloadId);
        if (request == null) return;
        request.status = Status.QUEUED;
        request.future = ((DefaultExecutors) DownloadCore.getInstance().executorSupplier)
                .downloadExecutor.submit(new DownloadRunner(request));
    }
}
