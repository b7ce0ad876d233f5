package com.garterix.social.catcher

import media.CatchInfo

/**
 * Answer of one catch: the videos found ([result], null when none) and how the catch went.
 */
data class CatchResponse(val result: List<CatchInfo>?, val status: CatchResponseStatus)
