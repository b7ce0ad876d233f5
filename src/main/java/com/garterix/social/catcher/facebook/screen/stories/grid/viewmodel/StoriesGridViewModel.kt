/*
 * Loads a user's stories tray through StoriesCatcherImpl off the main thread and exposes it as a
 * list of grid items, plus a view state for loading, error, empty and login screens. refresh
 * replaces the whole list from the first page and saves the page cursor; loadMore uses that cursor
 * to append the next page. Both store their coroutine in currentJob, so a new call cancels the
 * previous one. The grid's column count is computed from screen width in dp.
 */
package com.garterix.social.catcher.facebook.screen.stories.grid.viewmodel

import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.facebook.catcher.StoriesCatcherImpl
import com.example.facebook.catcher.data.stories.CatcherStoriesError
import com.example.facebook.catcher.data.stories.FBStoriesCursor
import com.example.facebook.catcher.data.stories.FBStoriesInfo
import com.example.facebook.catcher.data.stories.FBStoriesResult
import com.garterix.social.catcher.facebook.screen.browser.viewmodel.FragmentBrowserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.PermissionsHelper
import items.StoriesListItem

class StoriesGridViewModel(private val browserViewModel: FragmentBrowserViewModel) : ViewModel() {

    private val _storiesResult = MutableLiveData<List<StoriesListItem>?>()
    val storiesResult: LiveData<List<StoriesListItem>?> = _storiesResult

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    private var currentJob: Job? = null
    private var currentStories: FBStoriesCursor? = null

    val loginSuccess: LiveData<Boolean> = browserViewModel.loginSuccess

    var columnsCount: Int = 1

    /**
     * Worked example: 1080 px at density 2.625 is about 411 dp; 411 / 120 = 3.43, plus 0.5 is
     * 3.93, which truncates to 3 columns.
     */
    fun init(context: Context) {
        val displayMetrics = context.resources.displayMetrics
        // One column per ~120dp of screen width, rounded
        columnsCount = ((displayMetrics.widthPixels / displayMetrics.density) / 120f + 0.5).toInt()
    }

    /**
     * This block must stay below the LiveData fields, because refresh reads _viewState, which is
     * not yet assigned if the block runs before its initializer.
     */
    init {
        refresh()
    }

    fun refresh() {
        // viewModelScope dispatches immediately on the main thread, so LOADING is set before
        // launch returns and a second call made straight away is rejected here.
        if (_viewState.value == ViewState.LOADING) return
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            _viewState.value = ViewState.LOADING
            val result = loadStories()
            when (result.error){
                // On the error states the earlier list and cursor are left unchanged; only the
                // view state changes.
                CatcherStoriesError.ERROR -> _viewState.value = ViewState.ERROR
                CatcherStoriesError.NO_DATA -> _viewState.value = ViewState.EMPTY_STORIES
                CatcherStoriesError.NEED_LOGIN -> _viewState.value = ViewState.NEED_LOGIN
                else -> {
                    val list = mutableListOf<StoriesListItem>()
                    _viewState.value = ViewState.DEFAULT
                    currentStories = result.storiesInfo?.cursor
                    val userStories = result.storiesInfo?.stories
                    if (!userStories.isNullOrEmpty()) {
                        list.addAll(userStories.map { StoriesListItem.Pending(it) })
                    }
                    // The LoadMore item is appended only while the tray has a next page (a cursor),
                    // so the last page leaves no paging cell.
                    if (currentStories != null) list.add(StoriesListItem.LoadMore)
                    _storiesResult.value = list
                }
            }

        }
    }

    fun openNewFeedTab() {
        browserViewModel.openLoginNewFeedTab()
    }

    fun loadMore() {
        // A page load is ignored while a refresh is loading; otherwise it cancels any earlier page
        // load, so only one job writes the list at a time.
        if (_viewState.value == ViewState.LOADING) return
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            val currentList = _storiesResult.value
            // The newest real story, ignoring the paging cell; a list holding no stories, or no
            // list at all, skips paging.
            val prev = currentList?.lastOrNull {
                it !is StoriesListItem.LoadMore
            }
            if (prev != null && currentStories != null) {
                // The cursor saved by refresh or by the previous page is passed on, and
                // addMoreStories replaces it with the next one.
                val result = loadMoreStories(currentStories!!)
                when (result.error) {
                    CatcherStoriesError.NEED_LOGIN -> _viewState.value = ViewState.NEED_LOGIN
                    CatcherStoriesError.NO_DATA,
                    CatcherStoriesError.ERROR -> {
                        // On no data or error the paging cell is removed, so the grid shows no
                        // further cell to trigger loading.
                        removeLoadMoreItem()
                    }
                    else -> {
                        result.storiesInfo?.let {
                            addMoreStories(it)
                        }
                    }
                }
            }
        }
    }

    fun isListEmpty(): Boolean {
        return _storiesResult.value.isNullOrEmpty()
    }

    /**
     * Only the first element equal to old is swapped; a fresh list is posted so observers see a
     * new instance.
     */
    fun replaceUserStory(old: StoriesListItem, new: StoriesListItem) {
        val list = _storiesResult.value?.toMutableList() ?: return
        val index = list.indexOf(old)
        if (index != -1) {
            list[index] = new
            _storiesResult.value = list
        }
    }

    /**
     * A LoadMore cell counts as one only while a load job is running; with no active job every
     * position returns false.
     */
    fun isLoadMoreItem(position: Int): Boolean {
        if (currentJob?.isActive != true) {
            return false
        }
        val list = _storiesResult.value
        // Example: with three stories plus LoadMore and a job running, position 3 is true and
        // positions 0 to 2 are false.
        return list != null && position < list.size && list[position] is StoriesListItem.LoadMore
    }

    private suspend fun loadStories(): FBStoriesResult {
        return withContext(Dispatchers.IO) {
            StoriesCatcherImpl.shared.getUserStories(PermissionsHelper.getFacebookCookies())
        }
    }

    /**
     * This page request reads the cookie for the mobile site from CookieManager, whereas the first
     * page takes its cookies from PermissionsHelper.
     */
    private suspend fun loadMoreStories(cursor: FBStoriesCursor): FBStoriesResult {
        return withContext(Dispatchers.IO) {
            StoriesCatcherImpl.shared.loadMoreStories(cursor, CookieManager.getInstance().getCookie("https://m.facebook.com/"))
        }
    }

    private fun removeLoadMoreItem() {
        // Keeps only Pending and Detail items, so any other item type is dropped along with
        // LoadMore.
        _storiesResult.value = _storiesResult.value?.filter {
            it is StoriesListItem.Pending || it is StoriesListItem.Detail
        }
    }

    private fun addMoreStories(storiesInfo: FBStoriesInfo) {
        currentStories = storiesInfo.cursor

        val currentList = mutableListOf<StoriesListItem>()
        // The old LoadMore cell is filtered out before the new stories are appended, keeping
        // one LoadMore at the end while a next page exists.
        _storiesResult.value?.filter {
            it is StoriesListItem.Pending || it is StoriesListItem.Detail
        }?.let {
            currentList.addAll(it)
        }
        currentList.addAll(storiesInfo.stories.map { StoriesListItem.Pending(it) })
        if (currentStories != null) currentList.add(StoriesListItem.LoadMore)
        _storiesResult.value = currentList
    }
}
