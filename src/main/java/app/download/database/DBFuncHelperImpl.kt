/*
 * Implements DBFuncHelper on top of the shared DatabaseHelper instance, using DisplayUtils to
 * convert between stored download records and the app's DownloadInfo and TaskInfo models. Each
 * suspend method hands off to the download-info or download-task DAO, and observeDownloadInfos
 * wraps the DAO's LiveData. States reach the DAOs as integer codes, and the literal codes below
 * match the task-state mapping in findTaskByDownloadInfo.
 */
package app.download.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.garterix.social.downloader.database.DatabaseHelper

import download.DownloadTask

import download2.DownloadInfo as DownloadInfoEntity

import app.media.DisplayUtils

import app.download.DownloadInfo
import app.download.DownloadState
import app.download.TaskInfo

class DBFuncHelperImpl: DBFuncHelper {

    override suspend fun findDownloadInfoByState( states: List<DownloadState>): List<DownloadInfo> {
        val downloadInfos = mutableListOf<DownloadInfo>()
        // Each DownloadState becomes its code, so one DAO query can match any of them, and an
        // empty list is passed on unchanged.
        DatabaseHelper.instance.downloadInfoDao.findByStates(states.map { it.code }).forEach {
            downloadInfos.add(DisplayUtils.toDownloadInfo(it))
        }
        return downloadInfos
    }

    override suspend fun saveDownloadInfos(items: List<DownloadInfo>) {
        val infoList = mutableListOf<DownloadInfoEntity>()
        items.forEach {
            infoList.add(DisplayUtils.toRecord(it))
        }
        DatabaseHelper.instance.downloadInfoDao.saveAll(infoList)
    }

    override suspend fun findTaskByDownloadInfo( downloadInfoId: Long) : List<TaskInfo>{
        val tasks = mutableListOf<TaskInfo>()
        DatabaseHelper.instance.downloadTaskDao.findByDownloadInfoId(downloadInfoId).forEach {
            // it.id!! throws if a stored task row has no id. Codes 0 to 3 map to QUEUED, RUNNING,
            // PAUSED and COMPLETED, and any other value, for example 7, becomes FAILED.
            tasks.add(TaskInfo(it.id!!,it.downloadInfoId,it.downloaderId,it.percent,it.url,when(it.state) {
                0->DownloadState.QUEUED
                1->DownloadState.RUNNING
                2->DownloadState.PAUSED
                3->DownloadState.COMPLETED
                else->DownloadState.FAILED
            },it.filePath))
        }
        return tasks
    }

    override suspend fun deleteTaskById(taskId: Long) {
        DatabaseHelper.instance.downloadTaskDao.deleteById(taskId)
    }

    /**
     * Transformations.map repeats this conversion each time the DAO's LiveData emits a list.
     */
    override fun observeDownloadInfos(): LiveData<List<DownloadInfo>> =  Transformations.map(DatabaseHelper.instance.downloadInfoDao.getDownloadInfoList()) {
        val downloadInfos = mutableListOf<DownloadInfo>()
        it.forEach { info->
            downloadInfos.add(DisplayUtils.toDownloadInfo(info))
        }
        downloadInfos
    }


    override suspend fun findDownloadInfoByState( state: DownloadState): List<DownloadInfo> {
        val downloadInfos = mutableListOf<DownloadInfo>()
        DatabaseHelper.instance.downloadInfoDao.findByState(state.code).forEach {
            downloadInfos.add(DisplayUtils.toDownloadInfo(it))
        }
        return downloadInfos
    }

    override suspend fun deleteDownloadInfoById(downloadInfoId: Long) {
        DatabaseHelper.instance.downloadInfoDao.deleteById(downloadInfoId)
    }

    override suspend fun getDownloadInfoById( downloadInfoId: Long) : DownloadInfo? {
        return DatabaseHelper.instance.downloadInfoDao.findById(downloadInfoId)?.let { DisplayUtils.toDownloadInfo(it) }
    }

    override suspend fun countQueuedDownloads(): Int {
        return DatabaseHelper.instance.downloadInfoDao.countByState(0)
    }

    override suspend fun countRunningDownloads(): Int {
        return DatabaseHelper.instance.downloadInfoDao.countByState(1)
    }

    override suspend fun getPendingDownloadItem(): DownloadInfo? {
        // A null result means no record has code 0, which is QUEUED in the task-state mapping.
        return DatabaseHelper.instance.downloadInfoDao.findFirstByState(0)?.let { DisplayUtils.toDownloadInfo(it) }
    }

    override suspend fun findDownloadInfoByResourceId(id: String) : DownloadInfo? {
        return DatabaseHelper.instance.downloadInfoDao.findByResourceId(id)?.let { DisplayUtils.toDownloadInfo(it) }
    }

    override suspend fun saveDownloadTask(task: DownloadTask) {
        // save returns the new row id, and it is written back, so the caller's DownloadTask holds
        // the stored id after this returns.
        val id = DatabaseHelper.instance.downloadTaskDao.save(DisplayUtils.toEntity(task))
        task.setId(id)
    }

    override suspend fun pauseRunningDownloads() {
        // Passes codes 1 and 2 to updateStates, which are RUNNING and PAUSED in the task-state
        // mapping above.
        DatabaseHelper.instance.downloadInfoDao.updateStates(1, 2)
    }

    override suspend fun updateDownloadInfo(task: DownloadInfo) {
        DatabaseHelper.instance.downloadInfoDao.update(DisplayUtils.toRecord(task))
    }

    override suspend fun saveDownloadTasks(items: List<DownloadTask>) {
        // Unlike saveDownloadTask, this writes no ids back into the DownloadTask objects.
        DatabaseHelper.instance.downloadTaskDao.saveAll(items.map { DisplayUtils.toEntity(it) })
    }
}
