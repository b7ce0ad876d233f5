/*
 * Runs the shared download manager end to end under Robolectric, with FakeFacebookServer serving
 * the media and FakeMediaStore turning MediaStore inserts into real files under external storage.
 * Most tests capture completion with an async coroutine on Dispatchers.IO that awaits the first
 * completeFlows value, started before the download is requested. Each test then polls through
 * waitFor, which idles the main looper between checks, until completeFlows, the database row or
 * the notification list shows the expected state. Throttling the server keeps a download running
 * long enough to pause it or ask for it again, and throttle(0) lets it finish. tearDown waits
 * until no stored row still has a task manager before the server closes.
 */
package com.garterix.social.downloader

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import app.cache.DownloadManagerConfig
import app.cache.DownloadManagerHolder
import app.download.DownloadInfo
import app.download.DownloadState
import app.download.Resource
import app.ffmpeg.Statistics
import app.media.download.FfmpegDownloader
import app.media.download.MediaProcessor
import com.arthenica.mobileffmpeg.Config
import fakefacebook.FakeFacebookServer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/**
 * The download job through the app's own classes: MyApplication sets up DownloadManagerHolder, the
 * video is fetched from the fake Facebook server by the PRDownloader replacement, moved into the
 * public Downloads/SnapSave folder through MediaStore, and reported on completeFlows; pause and
 * resume, a failure and its retry, the restore by a new manager, and the download's notification.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    /**
     * Started anew before every test and closed in tearDown; resource() builds every URL from its
     * baseUrl.
     */
    private lateinit var fb: FakeFacebookServer

    @Before
    fun setUp() {
        fb = FakeFacebookServer.start()
        // Registered for the MediaStore authority, so the manager's inserts reach FakeMediaStore
        // and produce files under external storage.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, FakeMediaStore())
    }

    @After
    fun tearDown() {
        // A finished task leaves the manager after its last database sync, which waits for the main looper. Until then
        // the manager goes on saving its rows, and the next test's database is the one it finds.
        val manager = DownloadManagerHolder.downloadManager
        // Checks every stored row, in all states; takeIf turns false into null, which keeps
        // waitFor polling, so a task still present after 10 s fails the test here.
        waitFor(10) {
            DownloadManagerHolder.dbFuncHelper.findDownloadInfoByState(DownloadState.values().toList())
                .none { manager.findTaskManager(it.id) != null }.takeIf { it }
        }
        // Reached only after the wait above; if that wait throws, the server is not closed by this
        // line.
        fb.close()
    }

    @Test
    fun hdVideoDownloadsIntoTheAppFolderAndCompletes() {
        // An empty audio name gives an empty audio URL, the single-file case, unlike the DASH test
        // below.
        val info = download(resource("1001", "hd.mp4", ""))

        assertEquals(DownloadState.COMPLETED, info.state)
        assertEquals(100, info.progressInfo.percent)
        val file = File(info.output.absolutePath)
        assertTrue("$file exists", file.exists())
        // The folder name passed to download() as its second argument ends up under the Download
        // directory.
        assertTrue(file.parentFile!!.path.endsWith("Download${File.separator}SnapSave"))
        // A byte-for-byte comparison with the file the server serves, so a truncated or partial
        // download fails here.
        assertArrayEquals(fb.mediaFile("hd.mp4").readBytes(), file.readBytes())
        assertEquals(DownloadState.COMPLETED, stateInDatabase(info.id))
    }

    @Test
    fun dashVideoAndAudioAreMergedIntoOneFile() {
        val info = download(resource("1004", "dash_video.mp4", "dash_audio.m4a"))

        assertEquals(DownloadState.COMPLETED, info.state)
        val file = File(info.output.absolutePath)
        assertTrue("$file exists", file.exists())
        // streamTypes sorts ffprobe's codec types, so one audio and one video stream give exactly
        // this list in any stream order; a missing or extra stream changes it.
        assertEquals(listOf("audio", "video"), streamTypes(file))
        assertEquals(DownloadState.COMPLETED, stateInDatabase(info.id))
    }

    @Test
    fun mergeProgressRisesWithEachReportOfFfmpeg() {
        // Built directly, outside the manager, so only how it turns statistics into progress is
        // checked.
        val merger = FfmpegDownloader(RuntimeEnvironment.getApplication())
        val reported = mutableListOf<Int>()
        merger.listener = MediaProcessor.StatusListener { reported += it.progress }
        // Status and duration are set before any statistics are fed in; the expected values are
        // computed against a durationMs of 10 000.
        merger.status = DownloadState.RUNNING
        merger.durationMs = 10_000
        // ffmpeg reports 1 s, 2 s and 3 s of the 10 s output written.
        for (time in listOf(1000, 2000, 3000)) Config.b.onStatistics(Statistics().also { it.time = time })

        // Each report adds 1000 ms, a tenth of durationMs, and the expected value rises by 5 each
        // time, from 55 at the first report to 65 at the third.
        assertEquals(listOf(55, 60, 65), reported)
    }

    @Test
    fun pausedDownloadResumesToTheWholeFile() {
        val manager = DownloadManagerHolder.downloadManager
        // completed is only awaited after the resume; running is the row seen with progress above
        // zero.
        val (completed, running) = slowDownloadUnderWay()
        val id = running.id

        // Called inside runBlocking; on a running download it pauses it.
        kotlinx.coroutines.runBlocking { manager.pauseOrResume(id) }
        waitFor(10) { row("1001")?.takeIf { it.state == DownloadState.PAUSED } }
        // Two settle() calls of about 1.5 s each span more than one database sync, so a download
        // still writing after the pause would change the stored percent between the reads.
        settle()
        val pausedAt = row("1001")!!.progressInfo.percent
        settle()
        assertEquals(DownloadState.PAUSED, row("1001")!!.state)
        assertEquals(pausedAt, row("1001")!!.progressInfo.percent)
        // Below 100 proves the pause came before the end, so the resume has the rest of the file
        // to fetch.
        assertTrue(pausedAt < 100)

        // Drops the 20 kB/s limit set in slowDownloadUnderWay, so the resumed download ends
        // quickly.
        fb.throttle(0)
        kotlinx.coroutines.runBlocking { manager.pauseOrResume(id) }
        // The collector started before the pause resolves on the first completion, which must
        // carry this download's id.
        val info = waitFor(60) { if (completed.isCompleted) completed.getCompleted() else null }
        assertEquals(id, info.id)
        assertArrayEquals(fb.mediaFile("hd.mp4").readBytes(), File(info.output.absolutePath).readBytes())
    }

    @Test
    fun askingAgainForARunningDownloadLeavesItRunning() {
        val manager = DownloadManagerHolder.downloadManager
        val (completed, running) = slowDownloadUnderWay()

        // A second request for the same resource while it runs; the row must stay RUNNING and keep
        // its progress.
        manager.download(resource("1001", "hd.mp4", ""), "SnapSave")
        settle()
        assertEquals(DownloadState.RUNNING, row("1001")!!.state)
        // >= because progress may move between the two reads; a restart from zero would show a
        // smaller percent.
        assertTrue(row("1001")!!.progressInfo.percent >= running.progressInfo.percent)

        fb.throttle(0)
        val info = waitFor(60) { if (completed.isCompleted) completed.getCompleted() else null }
        assertEquals(running.id, info.id)
        assertArrayEquals(fb.mediaFile("hd.mp4").readBytes(), File(info.output.absolutePath).readBytes())
    }

    @Test
    fun missingFileFailsAndARetryCompletesOnceTheServerHasIt() {
        val manager = DownloadManagerHolder.downloadManager
        // late.mp4 is not on the server yet, so the first attempt must end in FAILED.
        manager.download(resource("1007", "late.mp4", ""), "SnapSave")
        val failed = waitFor(30) { row("1007")?.takeIf { it.state == DownloadState.FAILED } }

        // Copies the HD file under the missing name so the retry finds it; the byte comparison
        // below therefore reads hd.mp4.
        fb.mediaFile("hd.mp4").copyTo(fb.mediaFile("late.mp4"))
        // Started only after the failure, so a first completeFlows value can only come from the
        // retry.
        val completed = CoroutineScope(Dispatchers.IO).async { manager.completeFlows.first() }
        // On a FAILED row, pauseOrResume starts the download again.
        kotlinx.coroutines.runBlocking { manager.pauseOrResume(failed.id) }
        val info = waitFor(60) { if (completed.isCompleted) completed.getCompleted() else null }
        assertEquals(failed.id, info.id)
        assertArrayEquals(fb.mediaFile("hd.mp4").readBytes(), File(info.output.absolutePath).readBytes())
        assertEquals(DownloadState.COMPLETED, stateInDatabase(info.id))
    }

    @Test
    fun newManagerRestoresTheListAndMarksADownloadWhoseFileWasRemoved() {
        val kept = download(resource("1001", "hd.mp4", ""))
        val removed = download(resource("1008", "sd.mp4", ""))
        // completeFlows tells before the database does: the next manager must find both stored.
        stateInDatabase(kept.id)
        stateInDatabase(removed.id)
        assertTrue(File(removed.output.absolutePath).delete())

        // A second manager on the same database, built directly rather than through the holder;
        // its restore should keep 1001 COMPLETED and mark 1008 FAILED because its file was
        // deleted.
        val restored = DownloadManager(DownloadManagerConfig.DEFAULT)
        var list: List<DownloadInfo>? = null
        // observeForever needs no lifecycle owner; list keeps the latest value posted.
        restored.downloadList.observeForever { list = it }
        // The database row is checked first; the list is waited for separately below.
        waitFor(10) { row("1008")?.takeIf { it.state == DownloadState.FAILED } }
        assertEquals(DownloadState.COMPLETED, row("1001")!!.state)
        // The list may first show the rows as they were before the restore.
        waitFor(10) { list?.takeIf { rows -> rows.any { it.id == removed.id && it.state == DownloadState.FAILED } } }
        assertEquals(setOf(kept.id to DownloadState.COMPLETED, removed.id to DownloadState.FAILED),
            list!!.map { it.id to it.state }.toSet())
    }

    @Test
    fun downloadShowsItsProgressThenItsDoneNotification() {
        // Throttled so a progress notification is posted and caught before the download ends.
        fb.throttle(20_000)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val manager = DownloadManagerHolder.downloadManager
        val completed = CoroutineScope(Dispatchers.IO).async { manager.completeFlows.first() }
        manager.download(resource("1001", "hd.mp4", ""), "SnapSave")

        // Any notification whose progress extra is above zero was posted while bytes were
        // arriving.
        val running = waitFor(30) { notifications.allNotifications.firstOrNull { it.extras.getInt(Notification.EXTRA_PROGRESS) > 0 } }
        // The title is the fifth Resource argument set in resource().
        assertEquals("Test pattern", running.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Downloading", running.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(100, running.extras.getInt(Notification.EXTRA_PROGRESS_MAX))

        val info = waitFor(60) { if (completed.isCompleted) completed.getCompleted() else null }
        // singleOrNull needs exactly one notification, so the progress notification must have been
        // replaced by the finished one.
        val done = waitFor(10) {
            notifications.allNotifications.singleOrNull()
                ?.takeIf { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Downloaded" }
        }
        // 0, so the done notification carries no progress bar; an absent extra also reads 0.
        assertEquals(0, done.extras.getInt(Notification.EXTRA_PROGRESS_MAX))
        // Tapping it opens the app on this download.
        assertEquals(info.id, shadowOf(done.contentIntent).savedIntent.getLongExtra("notification_id", -1))
    }

    /** Starts the HD video at 20 kB/s and waits until its row runs with some progress; gives its completion and that row. */
    private fun slowDownloadUnderWay(): Pair<Deferred<DownloadInfo>, DownloadInfo> {
        fb.throttle(20_000)
        val manager = DownloadManagerHolder.downloadManager
        val completed = CoroutineScope(Dispatchers.IO).async { manager.completeFlows.first() }
        manager.download(resource("1001", "hd.mp4", ""), "SnapSave")
        // RUNNING with a percent above zero means the transfer has begun, so the caller acts on a
        // download already under way.
        return completed to waitFor(30) { row("1001")?.takeIf { it.state == DownloadState.RUNNING && it.progressInfo.percent > 0 } }
    }

    /** Lets the last callbacks and a database sync (every second) through. */
    private fun settle() {
        // Three rounds of 500 ms, about 1.5 s, longer than one sync interval; the looper is idled
        // after each sleep so posted callbacks run.
        repeat(3) {
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Looks the row up by resource id, so callers can find it before knowing its download id; null
     * until the row exists.
     */
    private fun row(resourceId: String): DownloadInfo? =
        kotlinx.coroutines.runBlocking { DownloadManagerHolder.dbFuncHelper.findDownloadInfoByResourceId(resourceId) }

    private fun resource(id: String, video: String, audio: String): Resource {
        // Every URL points at the server started in setUp.
        val media = fb.baseUrl() + "/media/"
        return Resource(
            id, fb.baseUrl() + "/watch/?v=$id", media + "avatar.jpg", "Fake Page", "Test pattern", "",
            media + "preview.jpg", 720, media + video, if (audio.isEmpty()) "" else media + audio, 0
        )
    }

    /** Starts the download as the home screen does and waits for it on completeFlows. */
    private fun download(resource: Resource): DownloadInfo {
        // Fails at once if the application has not set up the holder.
        assertTrue(DownloadManagerHolder.initialized)
        val manager = DownloadManagerHolder.downloadManager
        val completed: Deferred<DownloadInfo> =
            CoroutineScope(Dispatchers.IO).async { manager.completeFlows.first() }
        manager.download(resource, "SnapSave")
        // 90 s, the longest wait in these tests, leaves room for the DASH merge.
        return waitFor(90) { if (completed.isCompleted) completed.getCompleted() else null }
    }

    private fun stateInDatabase(id: Long): DownloadState =
        waitFor(10) {
            // Looks only among COMPLETED rows, so it returns once the row is stored as completed;
            // any other state times out after 10 s.
            DownloadManagerHolder.dbFuncHelper.findDownloadInfoByState(DownloadState.COMPLETED)
                .firstOrNull { it.id == id }?.state
        }

    /** Runs the main looper (where the download manager posts its lifecycle work) until [value] gives a result. */
    private fun <T> waitFor(seconds: Long, value: suspend () -> T?): T {
        // nanoTime is monotonic, so a change of the wall clock neither shortens nor lengthens the
        // wait.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null result is returned; on null the loop sleeps 50 ms and tries
            // again.
            kotlinx.coroutines.runBlocking { value() }?.let { return it }
            Thread.sleep(50)
        }
        // Fails the test just as a failed assert does.
        throw AssertionError("nothing after $seconds s")
    }

    private fun streamTypes(file: File): List<String> {
        // Runs the ffprobe binary from the PATH; with -of csv=p=0 it prints one codec type per
        // stream.
        val probe = ProcessBuilder(
            "ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", file.path
        ).redirectErrorStream(true).start()
        // redirectErrorStream folds ffprobe's error text into these lines, so an error shows up as
        // a wrong list rather than being lost.
        val out = probe.inputStream.bufferedReader().readLines().map { it.trim() }.filter { it.isNotEmpty() }
        probe.waitFor()
        return out.sorted()
    }

    /**
     * MediaStore as a device has it, as far as the app uses it: an inserted row's file is
     * external storage / relative_path / _display_name.
     */
    class FakeMediaStore : ContentProvider() {
        /**
         * Gives each inserted row its own id, starting at 1.
         */
        private var nextId = 1L

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // RELATIVE_PATH and DISPLAY_NAME are joined with no separator, so the relative path
            // must end with a slash.
            val file = File(
                Environment.getExternalStorageDirectory(),
                values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            )
            file.parentFile!!.mkdirs()
            val row = ContentUris.withAppendedId(uri, nextId++)
            // Opening an output stream on the returned row through the Robolectric resolver writes
            // straight into that file.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver)
                .registerOutputStreamSupplier(row) { FileOutputStream(file) }
            return row
        }

        /**
         * Queries, deletes and updates do nothing; only insert and the stream registered there
         * reach the file system.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

        override fun getType(uri: Uri): String? = null

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
