package app.download.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.garterix.social.downloader.database.DatabaseHelper

import download.DownloadTask

import entity.DownloadInfoEntity

import mapper.toDownloadInfo
import mapper.toEntity
import mapper.toTaskEntity

import model.DownloadInfo
import model.DownloadState
import model.TaskInfo

class DBFuncHelperImpl: DBFuncHelper {

    override suspend fun findDownloadInfoByState( states: List<DownloadState>): List<DownloadInfo> {
        val downloadInfos = mutableListOf<DownloadInfo>()
        DatabaseHelper.get().downloadInfoDao.findByStates(states.map { it.value }).forEach {
            downloadInfos.add(it.toDownloadInfo())
        }
        return downloadInfos
    }

    override suspend fun saveDownloadInfos(items: List<DownloadInfo>) {
        val infoList = mutableListOf<DownloadInfoEntity>()
        items.forEach {
            infoList.add(it.toEntity())
        }
        DatabaseHelper.get().downloadInfoDao.saveAll(infoList)
    }

    override suspend fun findTaskByDownloadInfo( downloadInfoId: Long) : List<TaskInfo>{
        val tasks = mutableListOf<TaskInfo>()
        DatabaseHelper.get().downloadTaskDao.findByDownloadInfoId(downloadInfoId).forEach {
            // State codes 0 to 3 map to known states; any other stored code reads back as FAILED.
            // The id must already be set on stored rows.
            tasks.add(TaskInfo(it.id!!,it.downloadInfoId,it.index,it.progress,it.url,when(it.state) {
                0->DownloadState.QUEUED
                1->DownloadState.RUNNING
                2->DownloadState.PAUSED
                3->DownloadState.COMPLETED
                else->DownloadState.FAILED
            },it.path))
        }
        return tasks
    }

    override suspend fun deleteTaskById(taskId: Long) {
        DatabaseHelper.get().downloadTaskDao.deleteById(taskId)
    }

    /**
     * The mapping reruns on each change of the observed list, so observers always get freshly
     * converted models.
     */
    override fun observeDownloadInfos(): LiveData<List<DownloadInfo>> =  Transformations.map(DatabaseHelper.get().downloadInfoDao.getDownloadInfoList()) {
        val downloadInfos = mutableListOf<DownloadInfo>()
        it.forEach { info->
            downloadInfos.add(info.toDownloadInfo())
        }
        downloadInfos
    }


    override suspend fun findDownloadInfoByState( state: DownloadState): List<DownloadInfo> {
        val downloadInfos = mutableListOf<DownloadInfo>()
        DatabaseHelper.get().downloadInfoDao.findByState(state.value).forEach {
            downloadInfos.add(it.toDownloadInfo())
        }
        return downloadInfos
    }

    override suspend fun deleteDownloadInfoById(downloadInfoId: Long) {
        DatabaseHelper.get().downloadInfoDao.deleteById(downloadInfoId)
    }

    override suspend fun getDownloadInfoById( downloadInfoId: Long) : DownloadInfo? {
        return DatabaseHelper.get().downloadInfoDao.findById(downloadInfoId)?.toDownloadInfo()
    }

    override suspend fun countQueuedDownloads(): Int {
        // Code 0 is the queued state, matching the mapping used for task rows.
        return DatabaseHelper.get().downloadInfoDao.countByState(0)
    }

    override suspend fun countRunningDownloads(): Int {
        // Code 1 is the running state.
        return DatabaseHelper.get().downloadInfoDao.countByState(1)
    }

    override suspend fun getPendingDownloadItem(): DownloadInfo? {
        // Returns one queued download, or null when none is queued.
        return DatabaseHelper.get().downloadInfoDao.findFirstByState(0)?.toDownloadInfo()
    }

    override suspend fun findDownloadInfoByResourceId(id: String) : DownloadInfo? {
        return DatabaseHelper.get().downloadInfoDao.findByResourceId(id)?.toDownloadInfo()
    }

    override suspend fun saveDownloadTask(task: DownloadTask) {
        val id = DatabaseHelper.get().downloadTaskDao.save(task.toTaskEntity())
        // The id returned by the save is written back so the task object refers to its stored row.
        task.setId(id)
    }

    override suspend fun pauseRunningDownloads() {
        // Moves every running download (code 1) to paused (code 2) in one update.
        DatabaseHelper.get().downloadInfoDao.updateStates(1, 2)
    }

    override suspend fun updateDownloadInfo(task: DownloadInfo) {
        DatabaseHelper.get().downloadInfoDao.update(task.toEntity())
    }

    override suspend fun saveDownloadTasks(items: List<DownloadTask>) {
        DatabaseHelper.get().downloadTaskDao.saveAll(items.map { it.toTaskEntity() })
    }
}
