/*
 * Runs one file download and keeps its TaskInfo record current. start builds and queues a job, and
 * this object serves as that job's start, pause, cancel, progress and completion listener. pause,
 * resume, stop and restart act on the job through the shared RequestQueue and DownloadController,
 * and the callbacks copy the job's events back into TaskInfo. Each change is passed to the
 * optional TaskInfoListener, and a task needs a non-negative id before it can start.
 */
package download;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Future;

import com.downloader.Status;

import downloadexecutor.DefaultExecutors;
import downloadexecutor.DownloadCore;
import downloadlib.CancelListener;
import downloadlib.DownloadController;
import downloadlib.DownloadError;
import downloadlib.DownloadListener;
import downloadlib.PauseListener;
import downloadlib.Progress;
import downloadlib.ProgressListener;
import downloadlib.StartOrResumeListener;
import downloadqueue.DownloadRunner;
import downloadqueue.RequestQueue;
import downloadrequest.CancelNotifier;
import downloadrequest.DownloadJob;
import downloadrequest.RequestBuilder;
import downloadutil.FileUtils;
import downloadutil.TempFileCleanup;
import logging.Logger;
import app.download.DownloadState;
import app.download.TaskInfo;

public final class DownloadTaskImpl implements DownloadTask, StartOrResumeListener, PauseListener, CancelListener, ProgressListener, DownloadListener {

    /**
     * Public and shared with callers, so state, progress and downloadId change in place as the
     * download moves on.
     */
    public TaskInfo taskInfo;
    public TaskInfoListener listener;

    /**
     * Creates a fresh QUEUED record for the URL and output path; the caller must give it a
     * non-negative id through setId before start, or start marks it FAILED.
     */
    public DownloadTaskImpl(long adId, String nativeUrl, String path) {
        taskInfo = new TaskInfo(-1, adId, -1, 0, nativeUrl, DownloadState.QUEUED, path);
    }

    /**
     * Rebuilds a task from a saved record. It becomes FAILED, with its file deleted, when it was
     * COMPLETED but the file is gone, or when it was not COMPLETED and the controller reports
     * UNKNOWN for its download id. Otherwise a PAUSED or RUNNING record is resumed under its saved
     * download id.
     */
    public DownloadTaskImpl(TaskInfo restoredInfo) {
        Logger.log("Downloader->restore id " + restoredInfo.id + "  " + restoredInfo.url + "  " + restoredInfo.state);
        taskInfo = restoredInfo;
        if (taskInfo.state == DownloadState.COMPLETED && !new File(taskInfo.path).exists() || (taskInfo.state != DownloadState.COMPLETED && DownloadController.getStatus(restoredInfo.downloadId) == Status.UNKNOWN)) {
            new File(taskInfo.path).delete();
            taskInfo.state = DownloadState.FAILED;
            notifyListener();
            return;
        }
        if (taskInfo.state == DownloadState.PAUSED || taskInfo.state == DownloadState.RUNNING) {
            DownloadController.resume(restoredInfo.downloadId);
            notifyListener();
        } else {
            notifyListener();
        }
    }

    /**
     * Splits the output path into directory and file name, builds a job on them, registers it in
     * the queue under a download id made from URL, directory and name, and submits a
     * DownloadRunner to the download executor. Because the id depends only on those three parts, a
     * restart of the same task gets the same id.
     */
    @Override
    public void start() {
        Logger.log("Downloader->start id " + taskInfo.id + ' ' + taskInfo.url + "  " + taskInfo.state + " outputFile " + taskInfo.path);
        if (taskInfo.id < 0) {
            taskInfo.setState(DownloadState.FAILED);
            notifyListener();
            return;
        }

        File f = new File(taskInfo.path);

        RequestBuilder builder = new RequestBuilder(taskInfo.url, f.getParent(), f.getName());
        DownloadJob request = new DownloadJob(builder);
        request.startOrResumeListener = this;
        request.pauseListener = this;
        request.cancelListener = this;
        request.progressListener = this;
        request.downloadListener = this;
        // The download id is derived from the MD5 of url, directory and file name
        String separator = File.separator;
        String key = request.url + separator + request.dirPath + separator + request.fileName;
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // Each byte gives two zero-padded hex digits, e.g. 0x0a gives "0a" and not "a", so the
        // string is always 32 characters long.
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            int value = b & 0xff;
            if (value < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(value));
        }
        // hashCode folds the 32-character hex string into the int id that keys the job in the
        // queue map.
        request.downloadId = hex.toString().hashCode();
        RequestQueue queue = RequestQueue.getInstance();
        queue.currentRequests.put(request.downloadId, request);
        request.status = Status.QUEUED;
        request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
        request.future = ((DefaultExecutors) DownloadCore.getInstance().executorSupplier).downloadExecutor.submit(new DownloadRunner(request));
        // The id must be copied before updateStatus, which queries the controller with it and may
        // replace RUNNING with the status it reports.
        taskInfo.downloadId = request.downloadId;
        taskInfo.setState(DownloadState.RUNNING);
        updateStatus();
        Logger.log("Downloader->start download  " + taskInfo.url);
    }

    /**
     * An invalid id returns silently here, unlike start. PAUSED goes back to RUNNING and is
     * announced before the controller resumes; FAILED goes through restart, which deletes the
     * partial file; other states are left alone.
     */
    @Override
    public void resume() {
        Logger.log("Downloader->resume id " + taskInfo.id + "  " + taskInfo.url + "  " + taskInfo.state + " outputFile " + taskInfo.path);
        if (!hasValidId()) {
            return;
        }
        if (taskInfo.state == DownloadState.PAUSED){
            taskInfo.setState(DownloadState.RUNNING);
            notifyListener();
            DownloadController.resume(taskInfo.downloadId);
        }else if (taskInfo.state == DownloadState.FAILED){
            restart();
        }
    }

    /**
     * Acts only on a RUNNING task. The local state changes first, then the registered job, if any,
     * is flagged PAUSED; with no job found only TaskInfo changes.
     */
    @Override
    public void pause() {
        Logger.log("Downloader->pause id " + taskInfo.id + "  " + taskInfo.url + "  " + taskInfo.state + " outputFile " + taskInfo.path);
        if (!hasValidId() || taskInfo.state != DownloadState.RUNNING) {
            return;
        }
        taskInfo.setState(DownloadState.PAUSED);
        notifyListener();
        DownloadJob request = RequestQueue.getInstance().currentRequests.get(taskInfo.downloadId);
        if (request != null) {
            request.status = Status.PAUSED;
        }
    }

    /**
     * Marks the registered job CANCELLED, interrupts its future, posts a CancelNotifier to the
     * main-thread executor, schedules temp-file cleanup on the background executor and drops the
     * job from the queue map. Nothing happens when no job is registered, and TaskInfo's state is
     * not set here.
     */
    @Override
    public void stop() {
        Logger.log("Downloader->stop id " + taskInfo.id + "  " + taskInfo.url + "  " + taskInfo.state + " outputFile " + taskInfo.path);
        if (!hasValidId()) {
            return;
        }
        RequestQueue queue = RequestQueue.getInstance();
        DownloadJob request = queue.currentRequests.get(taskInfo.downloadId);
        if (request != null) {
            request.status = Status.CANCELLED;
            Future future = request.future;
            if (future != null) {
                future.cancel(true);
            }
            ((DefaultExecutors) DownloadCore.getInstance().executorSupplier).mainThreadExecutor.execute(new CancelNotifier(request));
            String tempPath = FileUtils.getTempPath(request.dirPath, request.fileName);
            int requestId = request.downloadId;
            ((DefaultExecutors) DownloadCore.getInstance().executorSupplier).backgroundExecutor.execute(new TempFileCleanup(requestId, tempPath));
            queue.currentRequests.remove(Integer.valueOf(request.downloadId));
        }
    }

    /**
     * Deletes the output file and runs start again, which derives the same download id; an invalid
     * id is marked FAILED instead.
     */
    @Override
    public void restart() {
        Logger.log("Downloader->download restart id " + taskInfo.id + "  " + taskInfo.url + "  " + taskInfo.state);
        if (taskInfo.id < 0) {
            taskInfo.setState(DownloadState.FAILED);
            notifyListener();
            return;
        }
        new File(taskInfo.path).delete();
        start();
    }

    /**
     * Copies the controller's status for the download id into TaskInfo. A null status changes
     * nothing, and a status outside the switch keeps the current state; CANCELLED and FAILED both
     * become FAILED, and COMPLETED also sets progress to 100.
     */
    public final void updateStatus() {
        DownloadState previousState = taskInfo.state;
        Status status = DownloadController.getStatus(taskInfo.downloadId);
        if (status == null) {
            return;
        }
        switch (status) {
            case QUEUED:
                taskInfo.state = DownloadState.QUEUED;
                break;
            case CANCELLED:
            case FAILED:
                taskInfo.state = DownloadState.FAILED;
                break;
            case RUNNING:
                taskInfo.state = DownloadState.RUNNING;
                break;
            case COMPLETED:
                taskInfo.state = DownloadState.COMPLETED;
                taskInfo.progress = 100;
                break;
            case PAUSED:
                taskInfo.state = DownloadState.PAUSED;
                break;
            default:
                break;
        }

        // RUNNING notifies even without a state change, so progress refreshes from onProgress
        // still reach the listener.
        if (taskInfo.state == DownloadState.RUNNING || previousState != taskInfo.state) {
            if (listener != null) {
                listener.onTaskInfoChanged();
            }
        }
    }

    /**
     * Negative ids count as unassigned, and resume, pause and stop ignore such tasks.
     */
    public final boolean hasValidId() {
        return taskInfo.id >= 0;
    }

    public final void notifyListener() {
        if (listener != null) {
            listener.onTaskInfoChanged();
        }
    }

    /**
     * Reads the real status from the controller instead of setting a state itself.
     */
    @Override
    public void onStartOrResume() {
        updateStatus();
    }

    @Override
    public void onPause() {
        taskInfo.setState(DownloadState.PAUSED);
        notifyListener();
    }

    /**
     * A cancelled job is recorded as FAILED, the same state updateStatus gives a CANCELLED status.
     */
    @Override
    public void onCancel() {
        taskInfo.setState(DownloadState.FAILED);
        notifyListener();
    }

    /**
     * Ignored once the task is FAILED or COMPLETED. With a known total, 512 of 1024 bytes gives
     * 50; without one, 15728640 bytes gives 50, and 31457280 bytes or more stays at 99. The status
     * refresh runs only when the percentage changed or the task is not RUNNING, so listener calls
     * come in whole-percent steps.
     */
    @Override
    public void onProgress(Progress progress) {
        DownloadState state = taskInfo.state;
        if (state != DownloadState.FAILED && state != DownloadState.COMPLETED){
            // Without a known total size, progress is estimated against 30 MB and capped at 99%
            long total = progress.totalBytes;
            long current = progress.currentBytes;
            int percent;
            if (total > 0) {
                percent = (int) (current * 100.0f / total);
            } else if (current >= 31457280L) {
                percent = 99;
            } else {
                percent = (int) (current * 100.0f / 31457280L);
            }
            if (percent != taskInfo.progress || state != DownloadState.RUNNING) {
                taskInfo.progress = percent;
                Logger.log(taskInfo.url + " " + taskInfo.progress + "  " + taskInfo.state);
                updateStatus();
            }
        }
    }

    /**
     * Sets the state field directly and notifies; a null error is logged as null.
     */
    @Override
    public void onError(DownloadError e) {
        taskInfo.state = DownloadState.FAILED;
        Logger.log("Downloader->onError id " + taskInfo.id + " failed  " + taskInfo.url + "  outFilePath " + taskInfo.path + ' ' + (e == null ? null : e.message) + ' ' + DownloadController.getStatus(taskInfo.downloadId));
        Logger.log(String.valueOf(e != null ? e.message : null));
        notifyListener();
    }

    /**
     * Progress is set to 100 whatever percentage was last reported.
     */
    @Override
    public void onComplete() {
        Logger.log("Downloader->onDownloadComplete id " + taskInfo.id + " completed  " + taskInfo.url);
        taskInfo.setState(DownloadState.COMPLETED);
        taskInfo.progress = 100;
        notifyListener();
    }

    @Override
    public long getId() {
        return taskInfo.id;
    }

    @Override
    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    @Override
    public void setId(long id) {
        taskInfo.id = id;
    }

    @Override
    public DownloadState getStatus() {
        return taskInfo.state;
    }
}
