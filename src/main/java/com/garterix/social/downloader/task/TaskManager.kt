/*
 * Coordinates the per-URL download tasks behind one DownloadInfo. It combines their progress and
 * states into a single task state, and hands the result to MergeTaskManager when a separate audio
 * track must be merged. build either restores stored tasks for a paused download, or wipes files
 * and database rows and creates fresh tasks, one per URL. Each task change comes in through
 * onTaskInfoChanged and is sent to a conflated channel; a loop on the Default scope then
 * recomputes progress and state and saves the tasks. The class is also a LifecycleOwner: database
 * changes drive its registry, and ON_DESTROY cancels the scope through ScopeCancelObserver, which
 * stops that loop.
 */
package com.garterix.social.downloader.task

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.garterix.social.downloader.DownloadManager
import com.garterix.social.downloader.MergeTaskManager
import download.DownloadTask
import download.DownloadTaskImpl
import app.cache.FileUtils
import app.cache.DownloadManagerHolder.dbFuncHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import logging.Logger
import download.DownloadUpdate
import app.media.download.MediaTypeDetector
import app.download.DownloadInfo
import app.download.DownloadState
import app.download.TaskInfo
import app.download.TaskState
import java.io.File
import java.net.URL

/**
 * Equality and hashCode both depend only on downloadInfo.id, so two managers for the same download
 * count as equal in collections such as MergeTaskManager.pendingTasks.
 */
class TaskManager(val downloadInfo: DownloadInfo, val downloadManager: DownloadManager) : DownloadTask.TaskInfoListener, LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Order follows creation or restore order, and updateTaskState treats element 0 as the single
     * output file when there is no audio track.
     */
    private val listDownloadTask = arrayListOf<DownloadTask>()
    private val taskManagerDefaultScope = CoroutineScope(Dispatchers.Default)
    /**
     * CONFLATED keeps only the latest signal, so a burst of task updates causes at most one
     * pending recomputation rather than one per update.
     */
    private val onTaskChangedChannel = Channel<Any>(Channel.CONFLATED)
    /**
     * Read by MergeTaskManager and the control methods; only changeTaskState writes it, so
     * downloadInfo's state stays in step with it.
     */
    internal var taskState: TaskState = TaskState.QUEUED
        private set
    init {

        // Every change notification refreshes progress and state until the task is completed or merging.
        taskManagerDefaultScope.launch {
            // Runs on Main before the loop starts, so the lifecycle observers are attached before
            // any change is processed.
            setup()
            while (isActive) {
                onTaskChangedChannel.receive()
                // While merging, MergeTaskManager reports progress through onMergingResultChanged,
                // so recomputing from download tasks here would overwrite it and could start a
                // second merge.
                if (taskState == TaskState.COMPLETED || taskState == TaskState.MERING) {
                    continue
                }
                updateProgressDownloadInfo()
                updateTaskState()
                dbFuncHelper.saveDownloadTasks(listDownloadTask)
                // The merge is started only right after a recomputation moves the state to MERING;
                // later iterations skip because of the check above.
                if (taskState == TaskState.MERING) {
                    MergeTaskManager.startMerging(this@TaskManager,taskManagerDefaultScope)
                }
            }
        }
    }

    /**
     * Needs both a COMPLETED status and the file still on disk, so a file deleted after download
     * forces resume to download again instead of merging. An empty list counts as all downloaded.
     */
    private fun allFileDownloaded() = listDownloadTask.all { it.status == DownloadState.COMPLETED && File(it.taskInfo.path).exists() }



    /**
     * On COMPLETED the percent is forced to 100, because the progress paths cap it at 99, and the
     * DownloadManager is notified exactly when this method is called with that state.
     */
    private fun changeTaskState(taskState: TaskState) {
        this.taskState = taskState
        this.downloadInfo.setState(taskState.toDownloadState())
        if (downloadInfo.state == DownloadState.COMPLETED) {
            downloadInfo.progressInfo.percent = 100
            downloadManager.onTaskComplete(downloadInfo)
        }
    }

    /**
     * Removes every earlier trace of the download (in-memory tasks, database rows, folder
     * contents, output), then reserves one empty file per URL and creates and saves a
     * DownloadTaskImpl for each.
     */
    private suspend fun cleanAndPrepareForDownloading() {
        listDownloadTask.clear()
        dbFuncHelper.deleteTaskById(downloadInfo.id)
        FileUtils.helper.deleteFolderContents(downloadInfo)

        // Keyed by URL, so duplicate URLs in the resource collapse into one task; HashMap
        // iteration order then decides the order of listDownloadTask.
        val urlPairFilePair = hashMapOf<String, File>()

        FileUtils.helper.deleteDownload(downloadInfo)

        var rootPath = FileUtils.helper.getAppFolder()
        val folder = File(rootPath)
        if (!folder.exists()) {
        }
        // From Android 10 (Q) on, parts go to the cache folder; older versions write straight into
        // the app folder under the output's folderPath.
        rootPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileUtils.helper.getCacheFolder()
        } else {
            "${FileUtils.helper.getAppFolder()}${File.separator}${downloadInfo.output.folderPath}"
        }
        if (!File(rootPath).exists()) {
            rootPath = if (File(rootPath).mkdirs()) rootPath else ""
        }
        // Files are reserved only if the folder exists or could be created; otherwise no tasks are
        // made and start() later marks the download FAILED.
        if (File(rootPath).exists()) {
            for (url in downloadInfo.resource.urls) {
                var fileName = URL(url).path.substring(URL(url).path.lastIndexOf('/') + 1)
                if (fileName.isEmpty()) {
                    fileName = "new_file"
                }
                val newFileName = FileUtils.helper.getUniqueFileName(rootPath, fileName)
                try {
                    // Creating the empty file claims the unique name on disk; if this fails, the
                    // error is logged and the task is still recorded with that path.
                    File("$rootPath${File.separator}$newFileName").createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.error("prepare $e")
                }

                Logger.log("clearCacheFolder prepare: downloadInfo id ${downloadInfo.id} newFileName $newFileName")
                urlPairFilePair[url] = File("$rootPath${File.separator}$newFileName")
            }

        }

        urlPairFilePair.forEach { (url, file) ->
            DownloadTaskImpl(downloadInfo.id, url, file.absolutePath).apply {
                this.listener = this@TaskManager
                dbFuncHelper.saveDownloadTask(this)
                listDownloadTask.add(this)

            }
        }
    }

    /**
     * Deletes only the per-task part files, not the merged output, which has already been moved
     * elsewhere by then.
     */
    private fun deleteAllFileDownloaded() {
        listDownloadTask.forEach {
            val g = it.taskInfo.path
            File(g).delete()
        }
    }


    private fun notifyOnTaskChangedChannel() {
        // A cancelled scope would not run the launched send, so the check avoids launching into a
        // scope that release has already cancelled.
        if (taskManagerDefaultScope.isActive)
        taskManagerDefaultScope.launch { onTaskChangedChannel.send(true) }

    }

    /**
     * Must run on the main thread, because LifecycleRegistry handles events there. ON_DESTROY
     * reaches ScopeCancelObserver, which cancels the scope and so stops the change loop.
     */
    internal suspend fun release() {
        dbFuncHelper.deleteTaskById(downloadInfo.id)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleRegistry.removeObserver(downloadManager)
    }

    /**
     * Restores only when the stored tasks match the resource URLs exactly. For example, urls [a,b]
     * with stored [a,c] intersect to {a}, size 1 ≠ 2, so everything is rebuilt from scratch.
     */
    private suspend fun restoreListDownloadTask(list: List<TaskInfo>) {
        listDownloadTask.clear()
        val images = downloadInfo.resource.urls
        val info = hashMapOf<String, TaskInfo>()
        list.forEach {
            info[it.url] = it
        }
        // Checking the size catches extra or missing rows; the intersection catches rows whose
        // URLs no longer belong to the resource.
        val clean = images.size != list.size || images.intersect(HashSet(info.keys)).size != images.size
        if (clean) {
            cleanAndPrepareForDownloading()
            return
        }
        images.forEach { url ->
            val taskInfo = info[url]
            taskInfo?.let {
                val downloadTask = DownloadTaskImpl(it)
                downloadTask.listener = this@TaskManager
                listDownloadTask.add(downloadTask)
            }
        }
    }

    /**
     * Adding observers after ON_START makes LifecycleRegistry replay ON_CREATE and ON_START to
     * them, so DownloadManager sees the current state at once.
     */
    private suspend fun setup() = withContext(Dispatchers.Main) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycle.addObserver(downloadManager)
        lifecycle.addObserver(ScopeCancelObserver(this@TaskManager))
    }
    /**
     * Averages the per-task progress, so tasks at 50 and 100 give 75. With an audio URL this is
     * scaled by 0.8 to 60, leaving the last 20 points for merging. The result is capped at 99
     * until completion.
     */
    private fun updateProgressDownloadInfo() {
        val res = downloadInfo.resource
        var i = 0
        listDownloadTask.forEach {
            i += it.taskInfo.progress
        }
        i /= listDownloadTask.size
        if (res.hasAudioUrl()) {
            i = (i * MERING_ON_DOWNLOAD_RATIO).toInt() // downloading covers at most 80 percent, merging the rest
        }
        downloadInfo.progressInfo.percent = minOf(i, 99)

    }
    /**
     * Each task status ORs a distinct bit into i. Precedence is then PAUSED, then FAILED, then
     * RUNNING, then COMPLETED: one running and one failed task give i = 5, which yields FAILED.
     */
    private fun updateTaskState() {
        var state: TaskState
        var i = 0
        listDownloadTask.forEach {task ->
            if (task.status == DownloadState.RUNNING || task.status == DownloadState.QUEUED) {
                i = i or RUNNING_STATE_CODE
            }
            if (task.status == DownloadState.COMPLETED) {
                i = i or COMPLETED_STATE_CODE
            }
            if (task.status == DownloadState.PAUSED) {
                i = i or PAUSED_STATE_CODE
            }
            if (task.status == DownloadState.FAILED) {
                Logger.log("TaskManager->download failed id  ${downloadInfo.id} titlr ${downloadInfo.resource.title}")
                i = i or FAILED_STATE_CODE
            }
        }
        state = TaskState.COMPLETED
        if ((i and RUNNING_STATE_CODE) > 0) state = TaskState.RUNNING
        if ((i and FAILED_STATE_CODE) > 0) state = TaskState.FAILED
        if ((i and PAUSED_STATE_CODE) > 0) state = TaskState.PAUSED

        // All tasks finished. With an audio track, merging follows; otherwise the single
        // downloaded file is moved to the output folder, and a failed move turns the result into
        // FAILED.
        if (state == TaskState.COMPLETED) {
            val res = downloadInfo.resource

            if (res.hasAudioUrl()) {
                state = TaskState.MERING
            } else {
                val d = listDownloadTask[0].taskInfo.path
                val destFile = FileUtils.helper.moveFile(downloadInfo, d, downloadInfo.output.folderPath)
                destFile?.let {
                    downloadInfo.output.absolutePath = destFile.absolutePath
                    downloadInfo.progressInfo.percent = 100
                    downloadInfo.state = state.toDownloadState()
                    downloadInfo.output.duration = MediaTypeDetector.durationOf(destFile.absolutePath)
                } ?: run {
                    state = TaskState.FAILED
                }
            }
        }
        changeTaskState(state)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is TaskManager) downloadInfo.id == other.downloadInfo.id
        else super.equals(other)
    }

    /**
     * Returns null until the audio task has completed, so callers can tell an unfinished track
     * from a finished one.
     */
    internal fun getAudioFilePath(): String? {
        listDownloadTask.forEach {
            if (it.taskInfo.url == downloadInfo.resource.audioUrl && it.status == DownloadState.COMPLETED)
                return it.taskInfo.path
        }
        return null
    }

    internal fun getDownloadFilePath(): List<String> {
        return listDownloadTask.map { it.taskInfo.path }
    }

    /**
     * The registry starts in INITIALIZED and reaches STARTED in setup; onDBChanged then moves it
     * with the stored state.
     */
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
    /**
     * Exposed so ScopeCancelObserver can cancel the same scope this class launches its loop and
     * merge work in.
     */
    val lifecycleScope: CoroutineScope
        get() = taskManagerDefaultScope

    internal fun isDestroyed(): Boolean {
        return lifecycleRegistry.currentState == Lifecycle.State.DESTROYED
    }

    override fun hashCode(): Int {
        return (downloadInfo.id xor (downloadInfo.id ushr 32)).toInt()
    }

    /**
     * Like getAudioFilePath, but for the video URL; null until that task has completed.
     */
    internal fun getVideoFilePath(): String? {
        listDownloadTask.forEach {
            if(it.taskInfo.url == downloadInfo.resource.videoUrl && it.status == DownloadState.COMPLETED)
                return it.taskInfo.path
        }
        return null
    }

    /**
     * Reads the row on the calling context, then applies it on Main, because lifecycle events must
     * be handled there. A missing row, a destroyed lifecycle, or a COMPLETED or FAILED state
     * releases the manager.
     */
    suspend fun onDBChanged() {
        val downloadInfo = dbFuncHelper.getDownloadInfoById(this.downloadInfo.id)
        withContext(Dispatchers.Main) {
            if (downloadInfo == null || isDestroyed()) {
                release()
                return@withContext
            }
            when (downloadInfo.state) {
                DownloadState.QUEUED -> {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                }
                DownloadState.RUNNING -> {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }
                DownloadState.PAUSED -> {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                DownloadState.COMPLETED -> {
                    release()
                }
                DownloadState.FAILED -> {
                    release()
                }
            }
        }

    }

    /**
     * Maps merge progress onto the remaining 20 percent: progress 50 gives 50*0.2 = 10, plus 80,
     * which is 90. The update is skipped when the percent is unchanged and the state is RUNNING.
     */
    internal fun onMergingResultChanged(result: DownloadUpdate) {
        when (result.state) {
            DownloadState.RUNNING -> {
                var percent = (result.progress * (1 - MERING_ON_DOWNLOAD_RATIO)).toInt()
                percent += (MERING_ON_DOWNLOAD_RATIO * 100).toInt()
                if (downloadInfo.progressInfo.percent == percent && downloadInfo.state == DownloadState.RUNNING) return
                downloadInfo.progressInfo.percent = minOf(percent, 99)
                changeTaskState(TaskState.MERING)
            }
            DownloadState.PAUSED -> {
                changeTaskState(TaskState.PAUSED)
            }
            DownloadState.COMPLETED -> {
                Logger.log("TaskManager->merge completed id  ${downloadInfo.id} titlr ${downloadInfo.resource.title}")

                val parentDirectory = File(result.path).parent
                parentDirectory?.let {
                    // With no output folder set, the merged file's own parent folder is used as
                    // the destination.
                    if (downloadInfo.output.folderPath.isEmpty()) downloadInfo.output.folderPath = it
                    val destFile = FileUtils.helper.moveFile(downloadInfo, result.path, downloadInfo.output.folderPath)
                    FileUtils.helper.deleteFolderContents(downloadInfo)
                    if (destFile == null) {
                        Logger.log("updateTaskState: destFile null")
                        // A failed move is handled by running the FAILED branch again, so the
                        // state and cleanup stay the same as for a failed merge.
                        result.state = DownloadState.FAILED
                        onMergingResultChanged(result)
                        return
                    }
                    downloadInfo.progressInfo.percent = 100
                    downloadInfo.output.absolutePath = destFile.absolutePath
                    downloadInfo.output.duration = result.duration
                }
                deleteAllFileDownloaded()
                changeTaskState(TaskState.COMPLETED)

            }

            DownloadState.FAILED -> {
                Logger.log("TaskManager->merge failed id  ${downloadInfo.id} titlr ${downloadInfo.resource.title}")

                changeTaskState(TaskState.FAILED)
                FileUtils.helper.deleteFolderContents(downloadInfo)
            }
            else -> {}
        }
    }

    /**
     * Ignored while merging, for the same reason the change loop skips MERING.
     */
    override fun onTaskInfoChanged() {
        if (taskState == TaskState.MERING)return
        notifyOnTaskChangedChannel()
    }

    fun pause() {
        // Only running or merging downloads can pause; other states return without doing anything.
        if (TaskState.RUNNING != taskState && TaskState.MERING != taskState) return
        Logger.log("TaskManager->pause id  ${downloadInfo.id} taskState $taskState")
        listDownloadTask.forEach { it.pause() }
        if (taskState == TaskState.MERING) {
            taskManagerDefaultScope.launch {
                // The shared media processor is touched only when this manager is the one being
                // merged. Detaching the listener first keeps late callbacks from reaching
                // MergeTaskManager.
                if (MergeTaskManager.isMerging(this@TaskManager)) {
                    MergeTaskManager.mediaProcessor?.setListener(null)
                    MergeTaskManager.mediaProcessor?.pause()
                }
            }
        }
        changeTaskState(TaskState.PAUSED)
    }

    fun resume() {
        if (taskState != TaskState.PAUSED) return
        Logger.log("TaskManager->resume id  ${downloadInfo.id}")

        // Once every part is on disk, resuming means merging: an interrupted merge of this manager
        // is continued, and a new merge is started only if no other task is being merged.
        if (allFileDownloaded()) {
            changeTaskState(TaskState.MERING)
            taskManagerDefaultScope.launch {
                val mgsScope = taskManagerDefaultScope
                if (MergeTaskManager.isMerging(this@TaskManager)) {
                    Logger.log("MergeTask->resumeMerging id resourceId ${downloadInfo.resource.resourceId} ${downloadInfo.id}")
                    MergeTaskManager.mediaProcessor?.setListener(MergeTaskManager)
                    MergeTaskManager.mediaProcessor?.start()
                } else {
                    if (MergeTaskManager.currentTask == null) {
                        Logger.log("MergeTask->resumeMerging(startMerging) id resourceId ${downloadInfo.resource.resourceId} ${downloadInfo.id}")
                        MergeTaskManager.startMerging(this@TaskManager, mgsScope)
                    }
                }
            }
        } else {
            // Otherwise the download tasks resume, and their change notifications drive the state
            // from here on.
            changeTaskState(TaskState.RUNNING)
            listDownloadTask.forEach { it.resume() }
        }
    }

    /**
     * A missing row counts as changed. Otherwise the answer is true when state, percent, output
     * path or duration differ between memory and the database.
     */
    suspend fun shouldUpdateDB() : Boolean {
        val di = downloadInfo.copy()
        val ds = dbFuncHelper.getDownloadInfoById(downloadInfo.id) ?: return true
        if (ds.state != di.state || ds.progressInfo.percent != di.progressInfo.percent || ds.output.absolutePath != di.output.absolutePath || ds.output.duration != di.output.duration) {
            return true
        }

        return false
    }


    fun start() {
        Logger.log("Task->start id ${downloadInfo.id}")
        // With no tasks there is nothing to download, so the download fails; the state change is
        // made inside the scope.
        if (listDownloadTask.size == 0) {
            taskManagerDefaultScope.launch {
                changeTaskState(TaskState.FAILED)
            }
            return
        }
        listDownloadTask.forEach {
            // Each task is started according to its own status, so completed or running parts are
            // left alone when a partly done download restarts.
            when (it.status) {
                DownloadState.QUEUED -> {
                    it.start()
                }
                DownloadState.PAUSED -> {
                    it.resume()
                }
                DownloadState.FAILED -> {
                    it.restart()
                }
                else -> {
                }
            }
        }
    }

    suspend fun stop() {
        Logger.log("TaskManager->stop id  ${downloadInfo.id}")
        listDownloadTask.forEach { it.stop() }
        // Stops any merge of this manager and removes it from the pending merge queue, so it is
        // not picked up later.
        if (taskState == TaskState.MERING) {
            taskManagerDefaultScope.launch {
                if (MergeTaskManager.isMerging(this@TaskManager)) {
                    MergeTaskManager.mediaProcessor?.setListener(null)
                    MergeTaskManager.mediaProcessor?.stop()
                }
                MergeTaskManager.pendingTasks.remove(this@TaskManager)
            }
        }
        listDownloadTask.forEach {
            val g = it.taskInfo.path
            File(g).delete()
        }
        // release has to run on Main because of its lifecycle calls.
        withContext(Dispatchers.Main) {
            release()
        }
    }
    companion object {
        /**
         * Share of overall progress given to downloading when an audio track must be merged
         * afterwards.
         */
        private const val MERING_ON_DOWNLOAD_RATIO = 0.8
        /**
         * Distinct bit values, so ORing them in updateTaskState records which statuses occur among
         * the tasks.
         */
        const val RUNNING_STATE_CODE = 1
        const val COMPLETED_STATE_CODE = 8
        const val FAILED_STATE_CODE = 4
        const val PAUSED_STATE_CODE = 16

        /**
         * Restores stored tasks only for a PAUSED download that has saved rows; any other case
         * starts clean. The change loop starts as soon as the constructor runs.
         */
        suspend fun build(downloadInfo: DownloadInfo, downloadManager: DownloadManager): TaskManager {
            val taskManager = TaskManager(downloadInfo, downloadManager)
            val queryTaskInfos = dbFuncHelper.findTaskByDownloadInfo(downloadInfo.id)
            val restoreState =
                queryTaskInfos.size != 0 && downloadInfo.state == DownloadState.PAUSED

            if (restoreState) {
                taskManager.restoreListDownloadTask(queryTaskInfos)
                taskManager.changeTaskState(TaskState.PAUSED)
            } else {
                taskManager.cleanAndPrepareForDownloading()
            }
            return taskManager

        }


        /**
         * Removes output files and task rows for a download without needing a TaskManager
         * instance.
         */
        suspend fun deleteDownloadInfo(downloadInfo: DownloadInfo) {
            FileUtils.helper.deleteDownload(downloadInfo)
            dbFuncHelper.deleteTaskById(downloadInfo.id)

        }
    }
}
