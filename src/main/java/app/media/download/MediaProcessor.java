/*
 * Contract for a cancellable media job that is started, paused or stopped, and reports
 * DownloadUpdate values to one listener.
 */
package app.media.download;

import download.DownloadUpdate;

public interface MediaProcessor {
    void start();
    void pause();
    void stop();
    void setListener(StatusListener listener);

    interface StatusListener {
        void onStatus(DownloadUpdate update);
    }
}
