/*
 * Runs audio/video merges one task at a time and queues the rest. startMerging queues a task,
 * watches its lifecycle, then calls chooseNextItemToMerging. That method picks a pending task in
 * MERING state and starts an FfmpegDownloader merge in the task's lifecycleScope. onStatus passes
 * each update to the current task. A COMPLETED or FAILED update removes that task from the queue,
 * frees the slot and picks the next task, and a destroyed lifecycle frees the slot and queue entry
 * too.
 */
package com.garterix.social.downloader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.isActive
import app.cache.DownloadManagerHolder
import app.download.TaskState
import logging.Logger
import app.media.download.FfmpegDownloader
import app.media.download.MediaProcessor
import app.download.DownloadState
import download.DownloadUpdate
import com.garterix.social.downloader.task.TaskManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object MergeTaskManager : MediaProcessor.StatusListener {
    /**
     * Holds waiting tasks and the running one, which stays listed until its merge ends.
     */
    internal val pendingTasks = mutableListOf<TaskManager>()

    /**
     * The one task whose merge is running; null means the slot is free.
     */
    internal var currentTask: TaskManager? = null

    /**
     * The merger of the current run, compared by identity to spot stale callbacks.
     */
    internal var  mediaProcessor: MediaProcessor? = null

    fun isMerging(taskManager: TaskManager): Boolean {
        return currentTask == taskManager
    }


    private fun chooseNextItemToMerging() {
        val runningResourceId = StringBuilder(currentTask?.downloadInfo?.resource?.resourceId ?: "")

        var pendingResourceId = StringBuilder()
        pendingTasks.forEach {
            pendingResourceId.append("${it.downloadInfo.resource.resourceId}|")
        }
        Logger.log("MergeTask->chooseNextItemToMerging runningResourceId $runningResourceId pendingResourceId $pendingResourceId")

        // Logging comes before these checks, so every call is traced even when a merge is busy or
        // nothing is queued.
        if(currentTask != null){
            return
        }

        if (pendingTasks.size == 0) {
            return
        }

        // Only tasks in MERING state qualify; if none match, the slot stays free until the next
        // call.
        val taskToRun = pendingTasks.find { it.taskState == TaskState.MERING }  ?:return

        taskToRun.lifecycleScope.launch {

            Logger.log("MergeTask->startMergingItem id resourceId ${taskToRun.downloadInfo.resource.resourceId} ${taskToRun.downloadInfo.id}")
            // currentTask is set inside the coroutine, so it stays null until the launched block
            // runs.
            currentTask = taskToRun
            val audioPath = taskToRun.getAudioFilePath()
            val videoPath = taskToRun.getVideoFilePath()
            if (audioPath != null && videoPath != null) {

                // The merged output goes into the same directory as the video file.
                val outputDirectory = File(videoPath).parent!!
                val merger = FfmpegDownloader(DownloadManagerHolder.appContext)
                mediaProcessor = merger

                merger.merge(
                    videoPath,
                    audioPath,
                    outputDirectory,
                    object : MediaProcessor.StatusListener {
                        override fun onStatus(status: DownloadUpdate) {
                            // Updates from a merger that was replaced or cleared on destroy are
                            // dropped, so a stale run cannot finish a task or advance the queue.
                            if (mediaProcessor === merger) this@MergeTaskManager.onStatus(status)
                        }
                    })

            }else{
                // Failure is reported through onStatus, which also frees the slot.
                onStatus(DownloadUpdate(DownloadState.FAILED,
                    progress = 0, path = "", duration =  -1L))
            }
        }
    }

    override fun onStatus(status: DownloadUpdate) {
        currentTask?.onMergingResultChanged(status)

        // Only terminal states free the slot; progress updates are just forwarded.
        if(status.state == DownloadState.COMPLETED || status.state == DownloadState.FAILED){
            currentTask?.let {  currentTask ->
                pendingTasks.remove(currentTask)
                Logger.log("MergeTask->merge ${status.state.name} id resourceId ${currentTask.downloadInfo.resource.resourceId} ${currentTask.downloadInfo.id}")
            }

            currentTask = null
            chooseNextItemToMerging()

        }


    }

    suspend fun startMerging(taskManager: TaskManager, lifecycleScope: CoroutineScope) {
        // Removing first means a repeated call moves the task to the end instead of adding a
        // duplicate.
        pendingTasks.remove(taskManager)
        pendingTasks.add(taskManager)


        // Lifecycle observers must be added on the main thread.
        withContext(Dispatchers.Main) {

            taskManager.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                private fun onDestroy() {
                    if(currentTask == taskManager){
                        currentTask = null
                        mediaProcessor = null
                    }
                    Logger.log("MergeMergeTask->onDestroy: id resourceId ${taskManager.downloadInfo.resource.resourceId} ${taskManager.downloadInfo.id}")
                    pendingTasks.remove(taskManager)

                    // Skipped if the scope passed to startMerging is no longer active.
                    lifecycleScope.takeIf { it.isActive }?.launch {
                        // Choose another item
                        chooseNextItemToMerging()
                    }
                }
            })

        }

        chooseNextItemToMerging()


    }


}
