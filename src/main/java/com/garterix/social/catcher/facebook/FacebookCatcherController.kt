/*
 * Runs a link's catch on the IO dispatcher and turns its error type into the status the home
 * screen reads. catchUrl goes through catchVideo, and both suspend, so both must be called from a
 * coroutine.
 */
package com.garterix.social.catcher.facebook

import catching.CatchResult
import com.garterix.social.catcher.CatchErrorType
import com.garterix.social.catcher.CatchResponse
import com.garterix.social.catcher.CatchResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs catches of Facebook links off the main thread (the page is read over the network).
 */
object FacebookCatcherController {

    /**
     * withContext suspends the caller until the block returns on an IO thread, then hands back the
     * block's result.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun catchVideo(link: String): CatchResult =
        withContext(Dispatchers.IO, VideoCatchCoroutine(link, null) as suspend CoroutineScope.() -> CatchResult)

    /** The catch as the home screen reads it. */
    suspend fun catchUrl(url: String): CatchResponse {
        val result = catchVideo(url)
        // There is no else branch, so a new CatchErrorType value won't compile until it is mapped
        // here. A null error type means the catch succeeded.
        val status = when (result.errorType) {
            null -> CatchResponseStatus.SUCCESS
            CatchErrorType.NEED_LOGIN -> CatchResponseStatus.NEED_LOGIN
            CatchErrorType.USER_POST -> CatchResponseStatus.NOT_IMPLEMENTED
            CatchErrorType.NOT_SUPPORT -> CatchResponseStatus.NOT_SUPPORT
            CatchErrorType.LIVE_STREAM -> CatchResponseStatus.LIVE_STREAM
            CatchErrorType.NO_DATA -> CatchResponseStatus.NO_DATA
            CatchErrorType.ERROR -> CatchResponseStatus.ERROR
        }
        return CatchResponse(result.data, status)
    }
}
