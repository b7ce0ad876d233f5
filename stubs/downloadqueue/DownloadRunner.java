// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): runs one request: an HTTP download into a ".temp" file that
// goes on by a Range request after a pause, renamed to the target file when complete. Listeners are
// called on the main thread.
package downloadqueue;

import com.downloader.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import downloadexecutor.DefaultExecutors;
import downloadexecutor.DownloadCore;
import downloadlib.DownloadError;
import downloadlib.Progress;
import downloadrequest.DownloadJob;
import downloadutil.FileUtils;

public final class DownloadRunner implements Runnable {
    private static final long PROGRESS_INTERVAL_MS = 200;
    private final DownloadJob request;
    private final Executor mainThread =
            ((DefaultExecutors) DownloadCore.getInstance().executorSupplier).mainThreadExecutor;

    public DownloadRunner(DownloadJob request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.status == Status.CANCELLED) return;
        request.status = Status.RUNNING;
        mainThread.execute(() -> {
            if (request.startOrResumeListener != null) request.startOrResumeListener.onStartOrResume();
        });
        File temp = new File(FileUtils.getTempPath(request.dirPath, request.fileName));
        long written = temp.exists() ? temp.length() : 0;
        HttpURLConnection connection = null;
        try {
            // PRDownloader follows redirects itself, including from http to https, and sends the
            // request's headers and user agent. This stub leaves redirects to HttpURLConnection,
            // which does not switch protocol, and sends no headers.
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (written > 0) connection.setRequestProperty("Range", "bytes=" + written + "-");
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail("HTTP " + code);
                return;
            }
            // A server that ignores the Range header sends the whole file again.
            if (code != HttpURLConnection.HTTP_PARTIAL) written = 0;
            long length = connection.getContentLength();
            long total = length < 0 ? -1 : written + length;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp, written > 0)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (stopped()) return;
                    out.write(buffer, 0, n);
                    written += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        reportProgress(written, total);
                    }
                }
            }
            if (stopped()) return;
            reportProgress(written, total);
            File target = new File(request.dirPath, request.fileName);
            target.delete();
            if (!temp.renameTo(target)) {
                fail("cannot rename " + temp + " to " + target);
                return;
            }
            request.status = Status.COMPLETED;
            mainThread.execute(() -> {
                if (request.downloadListener != null) request.downloadListener.onComplete();
                RequestQueue.getInstance().currentRequests.remove(request.downloadId, request);
            });
        } catch (IOException e) {
            if (!stopped()) fail(e.toString());
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** True once the request was cancelled or paused; a pause is reported to its listener. */
    private boolean stopped() {
        if (request.status == Status.PAUSED) {
            mainThread.execute(() -> {
                if (request.pauseListener != null) request.pauseListener.onPause();
            });
            return true;
        }
        return request.status == Status.CANCELLED;
    }

    private void reportProgress(long written, long total) {
        Progress progress = new Progress(written, total);
        mainThread.execute(() -> {
            if (request.progressListener != null) request.progressListener.onProgress(progress);
        });
    }

    private void fail(String message) {
        request.status = Status.FAILED;
        mainThread.execute(() -> {
            if (request.downloadListener != null) request.downloadListener.onError(new DownloadError(message));
            RequestQueue.getInstance().currentRequests.remove(request.downloadId, request);
        });
    }
}
