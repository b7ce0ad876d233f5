/*
 * Drives HomeViewModel.catcher with links from a local FakeFacebookServer and checks the rows the
 * view model publishes through homeViewItems. setUp starts the server and points the catcher at it
 * before building the view model, and a forever observer copies each list into items; tearDown
 * closes the server. Each test calls catcher, then polls with waitFor until the expected row is in
 * items.
 */
package com.garterix.social.downloader.function.home

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import fakefacebook.FakeFacebookServer
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.CatchVideoInfo

/** The home tab's catch of a link, through HomeViewModel and the catcher, against the fake Facebook server. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var fb: FakeFacebookServer
    private lateinit var viewModel: HomeViewModel
    /**
     * Null until the first list arrives, hence the safe calls in every poll.
     */
    private var items: List<CatchVideoInfo>? = null

    @Before
    fun setUp() {
        fb = FakeFacebookServer.start()
        fb.pointCatcherHere()
        viewModel = HomeViewModel(RuntimeEnvironment.getApplication())
        viewModel.homeViewItems.observeForever { items = it }
    }

    @After
    fun tearDown() {
        fb.close()
    }

    @Test
    fun publicLinkListsItsVideoWithItsResolutions() {
        viewModel.catcher(FakeFacebookServer.PUBLIC_VIDEO_LINK)

        val video = waitFor { items?.filterIsInstance<CatchVideoInfo.CatchVideoInfoModel>()?.firstOrNull() }
        val info = video.catchInfo!!
        assertEquals("1001", info.videoId)
        assertTrue(info.resolutions.isNotEmpty())
        assertEquals(CatchVideoInfo.Header(false), items!!.first())
        assertEquals(CatchVideoInfo.Footer, items!!.last())
    }

    @Test
    fun offlinePostAndFailedLinksShowTheirRow() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Saved so the network can be put back before the next link.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        viewModel.catcher(FakeFacebookServer.PUBLIC_VIDEO_LINK)
        // waitForState returns only the asked state, so a missing row fails as waitFor's timeout,
        // not here.
        assertEquals(HomeState.NO_INTERNET, waitForState(HomeState.NO_INTERNET))

        shadowOf(cm).setActiveNetworkInfo(online)
        viewModel.catcher(FakeFacebookServer.POST_LINK)
        assertEquals(HomeState.RESULT_POST_LINK, waitForState(HomeState.RESULT_POST_LINK))

        // Cleared so single() below sees only this link's event; single() fails on none or on
        // several.
        FirebaseAnalytics.loggedEvents.clear()
        viewModel.catcher(FakeFacebookServer.NO_VIDEO_LINK)
        assertEquals(HomeState.RESULT_ERROR, waitForState(HomeState.RESULT_ERROR))
        val event = FirebaseAnalytics.loggedEvents.single()
        assertEquals("catch_error", event.first)
        assertEquals(FakeFacebookServer.NO_VIDEO_LINK, event.second.getString("url"))
    }

    /**
     * Takes the first State row with the asked state and skips any other State rows in the list.
     */
    private fun waitForState(state: HomeState): HomeState =
        waitFor { items?.filterIsInstance<CatchVideoInfo.State>()?.firstOrNull { it.state == state }?.state }

    /** Runs the main looper (the view model's scope, the list's 50 ms merge) until [value] gives a result. */
    private fun <T> waitFor(value: () -> T?): T {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        while (System.nanoTime() < end) {
            // Each turn runs 100 ms of looper time, then sleeps 20 ms of real time so other
            // threads can deliver; the 30 s deadline is real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing after 30 s; list: $items")
    }
}
