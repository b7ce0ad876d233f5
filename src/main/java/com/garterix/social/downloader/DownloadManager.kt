package com.garterix.social.downloader

import android.os.Build
import android.os.Environment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import app.cache.CacheClearCoroutine
import app.cache.DownloadManagerConfig
import app.cache.DownloadManager2
import app.cache.DownloadManagerHolder
import app.cache.DownloadResource as PendingDownload
import app.download.database.DBFuncHelper
import logging.Logger
import notification.DownloadNotifier
import notification.NotificationInfo
import com.garterix.social.downloader.task.TaskManager
import app.download.DownloadFile
import app.download.DownloadInfo
import app.download.DownloadState
import app.download.ProgressInfo
import app.download.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DownloadManager(val config: DownloadManagerConfig) : DownloadManager2, LifecycleObserver {
    private val downloadManagerScope = CoroutineScope(Dispatchers.Default)
    private val currentTaskMap = HashMap<Long, TaskManager>()
    private val dbFuncHelper: DBFuncHelper = DownloadManagerHolder.dbFuncHelper
    private val notifier = DownloadNotifier(DownloadManagerHolder.appContext)

    private val pendingDownloadList = ArrayList<PendingDownload>()
    private val downloadList: LiveData<List<DownloadInfo>> = DownloadManagerHolder.dbFuncHelper.observeDownloadInfos()
    override fun getDownloadList() = downloadList

    /**
     * CONFLATED keeps only the latest completed info. A slow collector misses earlier completions
     * rather than blocking onTaskComplete.
     */
    private val completeChannel: Channel<DownloadInfo> = Channel(Channel.CONFLATED)
    private var syncDBJob: Job? = null
    private var initialized = false

    @Volatile
    private var taskMapMode: IoState = IoState.IDLE

    init {
        downloadManagerScope.launch {
            restore()
        }
    }

    private suspend fun addTaskManager(id: Long, manager: TaskManager) {
        editTaskMap { it ->
            it[id] = manager
        }
        startSyncDBJobIfNotRead()
    }

    private var checkDownloadQueueJob: Job? = null
    private suspend fun checkAndProcessDownloadQueue() {
        // The list is read and emptied under the lock that download() adds under. The job is
        // cleared in the same step, so an item added as the loop ends starts a new drain.
        while (true) {
            val urlPair = synchronized(pendingDownloadList) {
                if (pendingDownloadList.isEmpty()) {
                    checkDownloadQueueJob = null
                    return
                }
                pendingDownloadList.removeAt(0)
            }

            Logger.log("DownloadManager->checkAndProcessDownloadQueue downloadResourceId ${urlPair.resource.resourceId}")

            val downloadResource = urlPair.resource
            val savePath = urlPair.destFolder
            val oldInfo = dbFuncHelper.findDownloadInfoByResourceId(downloadResource.resourceId)

            // An entry counts as done only if its state is COMPLETED and the file still exists on
            // disk, and a running or paused entry is left to its task. Otherwise any old row is
            // reset and re-queued under the same id instead of a new row being inserted.
            if (!isDownloadCompleted(oldInfo) && oldInfo?.state !in setOf(DownloadState.RUNNING, DownloadState.PAUSED)) {
                if (oldInfo != null) {
                    Logger.log("DownloadManager->checkAndProcessDownloadQueue downloadResourceId ${urlPair.resource.resourceId} clean")
                    TaskManager.deleteDownloadInfo(oldInfo)
                    oldInfo.state = DownloadState.QUEUED
                    dbFuncHelper.updateDownloadInfo(oldInfo)
                } else {
                    // An id of -1 marks a row that has not been inserted yet. The file name and
                    // size start empty because nothing has been downloaded.
                    val downloadInfo = DownloadInfo(
                        -1,
                        downloadResource,
                        DownloadState.QUEUED,
                        ProgressInfo(0),
                        DownloadFile("", 0, savePath),
                        System.currentTimeMillis(),
                        downloadResource.socialType
                    )
                    dbFuncHelper.saveDownloadInfos(listOf(downloadInfo))
                }
            }

            chooseNextDownloadingItem()
        }
    }

    private suspend fun checkIntegrityOfAllDownloadInfoCompleted() {
        val completedInfoList = dbFuncHelper.findDownloadInfoByState(DownloadState.COMPLETED)
        // From Android Q onward, the public Downloads folder is used instead of the storage root.
        val appFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        } else {
            Environment.getExternalStorageDirectory()
        }
        //check app folder
        appFolder.mkdirs()

        //clean zero length file
        File(appFolder.absolutePath).listFiles()?.forEach {
            // Zero-length files in the download folder are treated as aborted writes and removed.
            if(it.length() == 0L) it.delete()
        }

        //checking deleted downloaded file
        val infoToUpdate = arrayListOf<DownloadInfo>()
        // A completed row whose file was removed outside the app is marked FAILED and its
        // leftovers are deleted.
        completedInfoList.forEach {
            if(!File(it.output.absolutePath).exists()){
                it.setState(DownloadState.FAILED)
                TaskManager.deleteDownloadInfo(it)
                infoToUpdate += it
            }
        }

        if(infoToUpdate.size > 0){
            // evaluate all changes
            dbFuncHelper.saveDownloadInfos(infoToUpdate)
        }
    }

    override fun download(
        resource: Resource,
        destFolder: String
    ) {
        synchronized(pendingDownloadList) {
            pendingDownloadList.add(
                PendingDownload(
                    resource,
                    destFolder
                )
            )

            // Only one queue-draining coroutine runs at a time. The job clears itself to null when
            // the list empties, so a later download() starts a new one.
            if (checkDownloadQueueJob == null) {
                checkDownloadQueueJob = downloadManagerScope.launch {
                    checkAndProcessDownloadQueue()
                }
            }
        }
    }

    override fun getCompleteFlows(): Flow<DownloadInfo> =
        completeChannel.receiveAsFlow()

    override suspend fun getDownloadInfo(id: Long): DownloadInfo? {
        return dbFuncHelper.getDownloadInfoById(id)
    }

    fun onTaskComplete(downloadInfo: DownloadInfo) {
        // offer never suspends; with a conflated channel it replaces the unread value.
        completeChannel.offer(downloadInfo)
    }

    override suspend fun pauseOrResume(id: Long) {
        dbFuncHelper.getDownloadInfoById(id)?.run {
            if (state in setOf(DownloadState.RUNNING, DownloadState.PAUSED)) {
                if (state == DownloadState.RUNNING) pauseDownload(id)
                else resumeDownload(id)
            }
            // A failed item is re-queued through download() with an empty destination folder.
            if (state == DownloadState.FAILED) {
                download(resource, "")
            }
        }
    }

    override fun delete(x: Long) {
        downloadManagerScope.launch {
            var taskManager: TaskManager? = null
            // The manager is looked up before being removed from the map, so it can still be
            // stopped afterwards. Its database rows are deleted last.
            queryTaskMap {
                taskManager = findTaskManager(x)
            }
            editTaskMap { it ->
                it.remove(x)
            }
            taskManager?.stop()

            // If no row exists, the map cleanup above has still happened.
            val downloadInfo = dbFuncHelper.getDownloadInfoById(x) ?: return@launch
            TaskManager.deleteDownloadInfo(downloadInfo)
            dbFuncHelper.deleteTaskById(x)
            dbFuncHelper.deleteDownloadInfoById(downloadInfo.id)
        }
    }

    @Volatile
    private var isChoosingDownloadInfo = false
    /**
     * Starts at most one item per call. It returns early when the running count reaches
     * config.maxConcurrentDownloads or another chooser is active. It then recurses while queued
     * rows remain. For example, with a limit of 2 and 1 running, it starts one more, then stops on
     * the next recursion.
     */
    private suspend fun chooseNextDownloadingItem() {
        if (dbFuncHelper.countRunningDownloads() >= config.maxDownloadingItem) return
        // This flag keeps concurrent callers (the queue loop, lifecycle destroy) from picking the
        // same queued row twice. It is read and set in one step.
        synchronized(this) {
            if (isChoosingDownloadInfo) return
            isChoosingDownloadInfo = true
        }
        dbFuncHelper.getPendingDownloadItem()
            ?.also { processItem(it) }
        isChoosingDownloadInfo = false
        if (dbFuncHelper.countQueuedDownloads() > 0) chooseNextDownloadingItem()
    }

    private suspend fun processItem(downloadInfo: DownloadInfo) {
        Logger.log("DownloadManager->processItem downloadInfo id ${downloadInfo.id}}")
        val taskManager = TaskManager.build(downloadInfo, this@DownloadManager)
        downloadInfo.setState(DownloadState.RUNNING)
        dbFuncHelper.updateDownloadInfo(downloadInfo)
        addTaskManager(downloadInfo.id, taskManager)
        taskManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onTaskManagerDestroy() {
        downloadManagerScope.launch {
            // Destroyed managers are collected first and removed in a separate edit, so the map is
            // not changed while it is being iterated. An id is removed only while it still holds a
            // destroyed manager: a retry in between puts a new manager under the same id.
            val managerToRemove = HashSet<Long>()
            queryTaskMap {
                it.forEach { (id, taskManager) ->
                    if (taskManager.isDestroyed()) {
                        managerToRemove.add(id)
                    }
                }
            }
            if (managerToRemove.size != 0) {
                editTaskMap {
                    managerToRemove.forEach { id ->
                        if (it[id]?.isDestroyed() == true) it.remove(id)
                    }
                }
            }
            chooseNextDownloadingItem()
            startSyncDBJobIfNotRead()
        }
    }

    private fun pauseDownload(id: Long) {
        downloadManagerScope.launch {
            queryTaskMap {
                findTaskManager(id)?.also { taskManager ->
                    taskManager.pause()
                    syncDB()
                }
            }
        }
    }

    fun findTaskManager(id: Long): TaskManager? {
        return currentTaskMap[id]
    }

    /**
     * Runs the block while holding the map in WRITING mode. It polls every 100 ms until no edit
     * holds READING mode, so a query and an edit never overlap. Two queries can still run at once,
     * because neither waits on WRITING; the mode goes back to IDLE when the last of them ends.
     */
    private suspend fun queryTaskMap(block: suspend (HashMap<Long, TaskManager>) -> Unit) {
        while (!takeTaskMap(IoState.WRITING)) {
            delay(100)
        }
        try {
            block.invoke(currentTaskMap)
        } finally {
            synchronized(this) {
                if (--taskMapQueries == 0) taskMapMode = IoState.IDLE
            }
        }
    }

    /** Runs the block while holding the map in READING mode, once no query or other edit holds it. */
    private suspend fun editTaskMap(block: suspend (HashMap<Long, TaskManager>) -> Unit) {
        while (!takeTaskMap(IoState.READING)) {
            delay(100)
        }
        try {
            block.invoke(currentTaskMap)
        } finally {
            taskMapMode = IoState.IDLE
        }
    }

    private var taskMapQueries = 0

    /** Checks and sets the mode in one step: a query may join other queries, an edit needs IDLE. */
    @Synchronized
    private fun takeTaskMap(mode: IoState): Boolean {
        if (taskMapMode != IoState.IDLE && (mode == IoState.READING || taskMapMode == IoState.READING)) return false
        taskMapMode = mode
        if (mode == IoState.WRITING) taskMapQueries++
        return true
    }

    private fun resumeDownload(id: Long) {
        downloadManagerScope.launch {
            findTaskManager(id)?.also { taskManager ->
                taskManager.resume()
                syncDB()
            }
        }
    }

    private suspend fun restoreAllDownloadInfoInRunningOrPausedState() {
        val downloadInfoList = dbFuncHelper.findDownloadInfoByState(
            listOf(DownloadState.PAUSED, DownloadState.RUNNING)
        )
        val savePathSet = HashSet<String>()
        downloadInfoList.forEach {
            val taskManager: TaskManager = TaskManager.build(it, this@DownloadManager)
            addTaskManager(it.id, taskManager)
            // The restored tasks' file paths are handed to CacheClearCoroutine on the IO
            // dispatcher.
            savePathSet.addAll(taskManager.getDownloadFilePath())
        }
        withContext(Dispatchers.IO) {
            CacheClearCoroutine(savePathSet).run()
        }
    }

    private fun startSyncDBJobIfNotRead() {
        // With no tasks left, periodic syncing stops. addTaskManager and lifecycle destroy restart
        // it.
        if (currentTaskMap.size == 0) {
            syncDBJob?.cancel()
            return
        }
        if (syncDBJob?.isActive == true) return
        syncDBJob?.cancel()
        syncDBJob = downloadManagerScope.launch {
            syncDB()

            // Flushes task progress to the database every 1000 ms until cancelled.
            while (true) {
                delay(1000)
                syncDB()
            }
        }
    }

    suspend fun syncDB() {
        queryTaskMap {
            val managerListNeedUpdate = ArrayList<TaskManager>()
            it.values.forEach { taskManager ->
                if (taskManager.shouldUpdateDB()) {
                    managerListNeedUpdate.add(taskManager)
                }
            }

            // Skips the database write when no task reported changes.
            if (managerListNeedUpdate.size <= 0) return@queryTaskMap

            // evaluate all changes
            dbFuncHelper.saveDownloadInfos(managerListNeedUpdate.map { it -> it.downloadInfo })
            // Each stored change shows in the download's notification (Glide loads its icon on the main thread).
            withContext(Dispatchers.Main) {
                managerListNeedUpdate.forEach { showNotification(it.downloadInfo) }
            }
            // Tasks are told their state was persisted only after the batch update succeeds.
            managerListNeedUpdate.forEach { it ->
                it.onDBChanged()
            }
        }
    }

    private fun showNotification(info: DownloadInfo) {
        notifier.cacheNotifications[info.id] = NotificationInfo(info.resource.title, info.progressInfo.percent, info.state)
        notifier.showNotification(info.resource.previewUrl, info.resource.title, info.id, info.state, info.progressInfo.percent)
    }

    private fun isDownloadCompleted(downloadInfo: DownloadInfo?): Boolean {
        return downloadInfo?.let {
            it.state == DownloadState.COMPLETED && File(it.output.absolutePath).exists()
        } ?: false
    }

    /**
     * Runs once per instance. Completed rows are validated first, then interrupted downloads are
     * reset, then paused or running rows get task managers back.
     */
    suspend fun restore() {
        if (initialized) return

        initialized = true
        checkIntegrityOfAllDownloadInfoCompleted()
        dbFuncHelper.pauseRunningDownloads()
        restoreAllDownloadInfoInRunningOrPausedState()
    }
}
