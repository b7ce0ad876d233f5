/*
 * Backs one page of a stories pager: it takes this page's user entry from the shared pager view
 * model, turns it into a full story detail, and tracks which child story is shown. Initial loading
 * starts from two forever-observers on the pager's current index and the user entry, and only acts
 * while this page is the current one. Once the detail exists, taps change storyIndex, which can
 * also start a per-child detail load. The changed child replaces the old one in the pager's list,
 * so the child data flows back through the pager. Download state arrives through AppEventBus and
 * is kept only for the video of the child on screen.
 */
package com.garterix.social.catcher.facebook.screen.stories.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.facebook.catcher.StoriesCatcherImpl
import com.example.facebook.catcher.data.stories.FBChildStoryItem
import com.example.facebook.catcher.data.stories.FBStoryDetailInfo
import com.example.facebook.catcher.data.video.FBVideoResult
import com.garterix.social.catcher.DownloadState
import com.garterix.social.catcher.facebook.AppEventBus
import com.garterix.social.catcher.facebook.VideoResultMapper
import com.garterix.social.catcher.facebook.screen.stories.pager.viewmodel.StoriesPagerViewModel
import app.media.PermissionsHelper.getFacebookCookies
import extensions.avatarUrl
import extensions.userName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bindingadapter.JobHolder
import app.bindingadapter.MediatorSourceObserver
import logging.Logger
import items.StoriesListItem

class StoryDetailViewModel(
    private val storiesPagerVM: StoriesPagerViewModel,
    private val index: Int,
) : ViewModel() {

    /**
     * An index past the end of the list falls back to the first entry. For example, with 3 users
     * and index 5, this page shows user 0.
     */
    private val userStoryItem: LiveData<StoriesListItem> = Transformations.map(storiesPagerVM.storiesResult) {
        if (index >= it.size) it[0]
        else it[index]
    }

    val storyLoading = MutableLiveData<Boolean>()
    /**
     * This is 0 until the entry is a Detail, so tap navigation treats a pending user as having no
     * children.
     */
    val storyCount: LiveData<Int> = Transformations.map(userStoryItem) {
        if (it is StoriesListItem.Detail) {
            it.detail.child.size
        } else 0
    }
    val catchVideoState = MutableLiveData<CatchVideoState>()
    val storyIndex = MutableLiveData(0)

    // Recomputed whenever either the user story or the selected story index changes
    val childStory: LiveData<FBChildStoryItem> = MediatorLiveData<FBChildStoryItem>().apply {
        // Both sources share this single holder and the same combine function. Each one also
        // passes the other source and its own position, 0 or 1.
        val combineState = JobHolder(null)

        addSource(
            userStoryItem, MediatorSourceObserver(
                combineState,
                this,
                viewModelScope, ::combineChildStory,
                storyIndex,
                0
            )
        )

        addSource(
            storyIndex, MediatorSourceObserver(
                combineState,
                this,
                viewModelScope, ::combineChildStory,
                userStoryItem,
                1
            )
        )
    }
    /**
     * This is true for every child that is not yet an FBChildStoryItemDetail, including plain info
     * items still waiting for their detail.
     */
    val childStoryLoading: LiveData<Boolean> =
        Transformations.map(childStory) {
            it !is FBChildStoryItem.FBChildStoryItemDetail
        }

    val userName: LiveData<String> = Transformations.map(userStoryItem) { it.userName }
    val avatarUrl: LiveData<String> = Transformations.map(userStoryItem) { it.avatarUrl }

    val loadError = MutableLiveData<Boolean>()
    private val _stateDownLoad = MutableLiveData<DownloadState>()
    val stateDownload: LiveData<DownloadState> get() = _stateDownLoad
    /**
     * initData ignores the new value and reads both current values itself, so these two observers
     * behave the same.
     */
    private val userIndexObserver = androidx.lifecycle.Observer<Int?> { initData() }
    private val userStoryObserver = androidx.lifecycle.Observer<StoriesListItem?> { initData() }
    private fun setupInitObserve() {
        storiesPagerVM.currUserIndex.observeForever(userIndexObserver)
        userStoryItem.observeForever(userStoryObserver)
    }
    private fun removeInitObserve() {
        storiesPagerVM.currUserIndex.removeObserver(userIndexObserver)
        userStoryItem.removeObserver(userStoryObserver)
    }

    private var loadChildStoryJob: Job? = null
    private var loadDetailJob: Job? = null
    /**
     * The listener and the observers added here are removed again in onCleared, and the observers
     * also after a successful detail load.
     */
    init {
        AppEventBus.instance.addListener(::onDownloadStateListener)
        setupInitObserve()
    }

    private fun combineChildStory(it: StoriesListItem?, index1: Int?): FBChildStoryItem? {
        Logger.log("${hashCode()} childStory index = $index1, item = $it")

        // A null index means the first child. An index outside the child list gives null.
        return if (it is StoriesListItem.Detail) it.detail.child.getOrNull(index1 ?: 0)
        else null
    }

    private suspend fun catchStoryVideo(storyDetail: FBChildStoryItem.FBChildStoryItemDetail): FBVideoResult = withContext(Dispatchers.IO) {
        StoriesCatcherImpl.shared.catchStoryVideo(storyDetail, getFacebookCookies())
    }


    private suspend fun loadChildStory(item: FBChildStoryItem.FBChildStoryItemInfo): FBChildStoryItem.FBChildStoryItemDetail? = withContext(Dispatchers.IO) {
        try {
            StoriesCatcherImpl.shared.loadChildStory(item, getFacebookCookies())
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun loadStoriesDetail(storiesListItem: StoriesListItem?): FBStoryDetailInfo? = withContext(Dispatchers.IO) {
        try {
            if (storiesListItem is StoriesListItem.Pending) {
                StoriesCatcherImpl.shared.loadStoryDetail(storiesListItem.info, getFacebookCookies())
            } else null
        } catch (e: Exception) {
            Logger.log("Exception : ${e.message}")
            null
        }
    }

    /**
     * The position is found by equality in the pager's current list rather than from this page's
     * index. An item that is no longer in the list gives -1 and does nothing. The last user has no
     * next user.
     */
    private fun goToNextUser() {
        val allUserStories = storiesPagerVM.storiesResult.value ?: return
        val currentItem = userStoryItem.value
        val index = allUserStories.indexOf(currentItem)
        if (index == -1) return
        val next = index + 1
        if (next <= allUserStories.size - 1) {
            storiesPagerVM.goToUserIndex(next)
        }
    }

    private fun goToPreviousUser() {
        val allUserStories = storiesPagerVM.storiesResult.value ?: return
        val currentItem = userStoryItem.value
        val index = allUserStories.indexOf(currentItem)
        if (index == -1) return

        val previous = index - 1
        if (previous >= 0) {
            storiesPagerVM.goToUserIndex(previous)
        }
    }

    /**
     * Only the page whose index matches the pager's current index acts. A LoadMore entry asks the
     * pager for more users, and a Pending entry loads its detail. Other entries are left alone.
     */
    private fun initData() {
        val currUserIndex = storiesPagerVM.currUserIndex.value
        val storiesItem = userStoryItem.value
        if (currUserIndex != null && currUserIndex == index) {
            when (storiesItem) {
                is StoriesListItem.LoadMore -> {
                    storyLoading.value = true
                    storiesPagerVM.loadMore()
                }
                is StoriesListItem.Pending -> {
                    loadStoryDetail()
                }
                else -> {}
            }
        }
    }

    private fun loadStoryDetail() {
        // A second trigger during a running load is dropped, so the same user is never fetched
        // twice at once.
        if (loadDetailJob?.isActive == true) return
        loadDetailJob = viewModelScope.launch {
            storyLoading.value = true
            storiesPagerVM.setDisableTouch(true)
            // The entry is captured before the suspending load, so the replacement targets the
            // item that was actually loaded.
            val currUser = userStoryItem.value
            val story = loadStoriesDetail(userStoryItem.value)
            if (story != null) {
                // The observers are removed before replacing the entry, so the replacement does
                // not lead back into initData.
                removeInitObserve()
                if (currUser != null) {
                    storiesPagerVM.replaceUserStory(currUser, StoriesListItem.Detail(story))
                }
                // This resets to the first child and starts its detail load if the child is only
                // an info item.
                setStoryIndex(0)
            } else {
                loadError.value = true
            }
            storyLoading.value = false
            storiesPagerVM.setDisableTouch(false)
        }
    }

    private fun setStoryIndex(newIndex: Int) {
        Logger.log("${hashCode()} setStoryIndex index = $newIndex")
        Throwable().printStackTrace()
        storyIndex.value = newIndex
        loadChildStory(newIndex)
    }

    /**
     * A new load cancels the previous one, so fast taps keep only the latest child's request.
     * Children that already have their details, and indexes out of range, start nothing.
     */
    private fun loadChildStory(index: Int) {
        val story = userStoryItem.value
        if (story is StoriesListItem.Detail) {
            val childStory = story.detail.child.getOrNull(index)
            if (childStory is FBChildStoryItem.FBChildStoryItemInfo) {
                loadChildStoryJob?.cancel()
                loadChildStoryJob = viewModelScope.launch {
                    storiesPagerVM.setDisableTouch(true)
                    val detail = loadChildStory(childStory)
                    // isActive skips the write when this job was cancelled by a newer tap while
                    // the request was running.
                    if (isActive && detail != null) {
                        updateChildStory(childStory, detail)
                    }
                    storiesPagerVM.setDisableTouch(false)
                }
            }
        }
    }

    /**
     * The child list is copied, and src is found by equality and swapped for target. A new detail
     * with the same user name and avatar goes to the pager. If src is no longer present, nothing
     * changes.
     */
    private fun updateChildStory(src: FBChildStoryItem, target: FBChildStoryItem) {
        val story = userStoryItem.value
        if (story is StoriesListItem.Detail) {
            val storyDetail = story.detail
            val list = ArrayList(storyDetail.child)
            val index = list.indexOf(src)
            if (index != -1) {
                list[index] = target
                val newStoryDetail = FBStoryDetailInfo(
                    storyDetail.userName,
                    storyDetail.avatarUrl,
                    list
                )
                storiesPagerVM.replaceUserStory(story, StoriesListItem.Detail(newStoryDetail))
            }
        }
    }

    private fun videoDownloading(videoId: String): Boolean {
        val item = childStory.value
        return if (item is FBChildStoryItem.FBChildStoryItemDetail) {
            videoId == item.videoId
        } else false
    }

    /**
     * Events for other videos are ignored, and a repeated identical state is not set again, so
     * observers only see changes.
     */
    private fun onDownloadStateListener(videoId: String, downloadState: DownloadState) {
        if (videoDownloading(videoId) && _stateDownLoad.value != downloadState) {
            _stateDownLoad.value = downloadState
        }
    }

    fun initDownloadStateItem(videoId: String) {
        // A video with no recorded state starts as IDLE.
        val downloadState = AppEventBus.instance.getDownloadState(videoId) ?: DownloadState.IDLE
        onDownloadStateListener(videoId, downloadState)
    }

    /**
     * LOADING is set before the child is checked. A network exception or an empty result gives
     * ERROR, and otherwise only the first video entry is published.
     */
    fun catchVideoDownload() {
        catchVideoState.value = CatchVideoState.LOADING
        val childStoryValue = childStory.value
        if (childStoryValue is FBChildStoryItem.FBChildStoryItemDetail) {
            viewModelScope.launch {
                val videoResult = try {
                    catchStoryVideo(childStoryValue)
                } catch (e: Exception) {
                    Logger.log("Exception : ${e.message}")
                    catchVideoState.value = CatchVideoState.ERROR
                    return@launch
                }
                if (videoResult.data.isNullOrEmpty()) {
                    catchVideoState.value = CatchVideoState.ERROR
                } else {
                    val videoInfo = videoResult.data[0]
                    catchVideoState.value = CatchVideoState.SUCCESS
                    AppEventBus.instance.publish(
                        VideoResultMapper.convertVideoInfo(videoInfo)
                    )
                }
            }
        }
    }

    fun checkVideoStory(): Boolean {
        val child = childStory.value
        return if (child is FBChildStoryItem.FBChildStoryItemDetail) {
            val videoUrl = child.videoUrl
            !videoUrl.isNullOrEmpty()
        } else false
    }

    fun dismiss() = storiesPagerVM.dismiss()

    override fun onCleared() {
        super.onCleared()
        AppEventBus.instance.removeListener(::onDownloadStateListener)
        removeInitObserve()
    }

    /**
     * On the first child, a left tap goes to the previous user. Otherwise it steps back one child.
     */
    fun onLeftTap() {
        val index = storyIndex.value ?: 0
        if (index == 0) {
            goToPreviousUser()
        } else if (index > 0) {
            setStoryIndex(index - 1)
        }
    }

    fun onRightTap() {
        val index = storyIndex.value ?: 0
        // size is the last valid child index. With 3 children, index 2 moves to the next user and
        // index 1 moves to child 2. With 0 children, size is -1, so a tap at index 0 does nothing.
        val size = (storyCount.value ?: 0) - 1
        if (index == size) {
            goToNextUser()
        } else if (index < size) {
            setStoryIndex(index + 1)
        }
    }
}
