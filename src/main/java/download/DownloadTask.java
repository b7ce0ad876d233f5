/*
 * Contract for a controllable download: lifecycle commands, id access, its TaskInfo record, its
 * current state and a change-listener callback.
 */
package download;

import app.download.DownloadState;
import app.download.TaskInfo;

public interface DownloadTask {

    void start();

    void stop();

    void resume();

    void restart();

    void pause();

    void setId(long id);

    TaskInfo getTaskInfo();

    long getId();

    DownloadState getStatus();

    interface TaskInfoListener {

        void onTaskInfoChanged();
    }
}
