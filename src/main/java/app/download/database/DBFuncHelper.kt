/*
 * Declares the storage calls of the download feature. These are a live list of downloads for
 * observers; suspend lookups and counts by id, resource id or state; bulk saves and a state reset
 * for running downloads; and the per-URL task rows, which are tied to a download through its id.
 * Callers reach both tables only through these calls, so removing a download row and removing its
 * task rows are two separate calls.
 */
package app.download.database

import androidx.lifecycle.LiveData
import app.download.DownloadInfo
import app.download.DownloadState
import app.download.TaskInfo
import download.DownloadTask

/**
 * The download database as DownloadManager and TaskManager use it: download rows and the task
 * rows (one per URL) of each download.
 */
interface DBFuncHelper {
    fun observeDownloadInfos(): LiveData<List<DownloadInfo>>
    suspend fun getDownloadInfoById(downloadInfoId: Long): DownloadInfo?
    suspend fun findDownloadInfoByResourceId(id: String): DownloadInfo?
    suspend fun findDownloadInfoByState(state: DownloadState): List<DownloadInfo>
    suspend fun findDownloadInfoByState(states: List<DownloadState>): List<DownloadInfo>
    suspend fun getPendingDownloadItem(): DownloadInfo?
    suspend fun countQueuedDownloads(): Int
    suspend fun countRunningDownloads(): Int
    suspend fun saveDownloadInfos(items: List<DownloadInfo>)
    suspend fun updateDownloadInfo(task: DownloadInfo)
    suspend fun pauseRunningDownloads()
    suspend fun deleteDownloadInfoById(downloadInfoId: Long)
    suspend fun findTaskByDownloadInfo(downloadInfoId: Long): List<TaskInfo>
    suspend fun saveDownloadTask(task: DownloadTask)
    suspend fun saveDownloadTasks(items: List<DownloadTask>)
    /** Deletes the task rows of the download with this id. */
    suspend fun deleteTaskById(taskId: Long)
}
