/*
 * A Robolectric test that saves four download records in mixed states, builds DownloadViewModel
 * and observes its listDownload and empty LiveData until the grouped list arrives. The main looper
 * is stepped in 100 ms slices while other threads get time to run, with one shared 10-second
 * deadline. It then retries the failed record and checks that Firebase Analytics recorded
 * download_error.
 */
package com.garterix.social.downloader.function.download

import android.app.Application
import android.os.Looper
import java.io.File
import java.time.Duration
import app.cache.DownloadManagerHolder
import app.download.DownloadFile
import app.download.DownloadInfo
import app.download.DownloadState
import app.download.ProgressInfo
import app.download.Resource
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.DownloadListItem
import se.ItemType

/**
 * The downloads tab's list as the app builds it: records in the download database (set up by
 * MyApplication) come out of DownloadViewModel in two groups under headers, newest first, failed
 * ones with the downloading ones; retrying a failed one logs download_error.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadViewModelTest {
    /**
     * The resource id is "v" plus the id. Progress is 100 when completed and 40 otherwise, and
     * created sets the sort order. For example, info(4, COMPLETED, 400) gives resource "v4",
     * progress 100 and the file filesDir/v4.mp4.
     */
    private fun info(id: Long, state: DownloadState, created: Long) = DownloadInfo(
        id,
        Resource("v$id", "", "", "author", "video $id", "", "", 720, "http://127.0.0.1:9/v$id.mp4", null, 0),
        state, ProgressInfo(if (state == DownloadState.COMPLETED) 100 else 40),
        file(id).let { DownloadFile(it.path, 10L, it.parent) }, created, 0
    )

    /** The row's video on disk, so the download manager's check at start keeps completed rows. */
    private fun file(id: Long) =
        File(RuntimeEnvironment.getApplication().filesDir, "v$id.mp4").apply { if (!exists()) writeText("video") }

    @Test
    fun downloadsAreGroupedUnderHeadersNewestFirstAndARetryIsLogged() {
        // Kept in a variable because the same object is passed to resumeWhenFailed at the end.
        val failed = info(2, DownloadState.FAILED, 200)
        // runBlocking waits for the save to finish, so the records are stored before the view
        // model is built.
        runBlocking {
            DownloadManagerHolder.dbFuncHelper.saveDownloadInfos(
                listOf(info(1, DownloadState.COMPLETED, 100), failed,
                    info(3, DownloadState.RUNNING, 300), info(4, DownloadState.COMPLETED, 400))
            )
        }
        val viewModel = DownloadViewModel(RuntimeEnvironment.getApplication() as Application)
        var rows: List<DownloadListItem>? = null
        // observeForever keeps the LiveData active without a lifecycle owner, and rows holds only
        // the latest value.
        viewModel.listDownload.observeForever { rows = it }
        var empty: Boolean? = null
        viewModel.empty.observeForever { empty = it }

        // One deadline covers both waits below, so together they take at most 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        // Six rows means two headers plus four records. If the deadline passes with nothing
        // posted, rows!! throws.
        while ((rows?.size ?: 0) < 6 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Header rows have no downloadInfo, so each row becomes either its record id (a Long) or
        // its type name.
        val shown = rows!!.map { it.downloadInfo?.id ?: it.type.name }
        // Running record 3 (created 300) comes before failed record 2 (200) under the downloading
        // header, then completed 4 (400) before 1 (100).
        assertEquals(listOf<Any>("DOWNLOADING_HEADER", 3L, 2L, "DOWNLOADED_HEADER", 4L, 1L), shown)
        // empty can be posted after the list, so it gets its own wait on what remains of the
        // deadline.
        while (empty == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(false, empty)
        assertEquals(ItemType.NORMAL, rows!![1].type)

        viewModel.resumeWhenFailed(failed)
        // loggedEvents holds pairs whose first element is the event name, and any matching pair
        // passes.
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.first == "download_error" })
    }
}
