package com.example.facebook.catcher.data.video

/** Why a catch found no video. */
enum class FbCatcherError { NOT_SUPPORT, ERROR, LIVE_STREAM, NEED_LOGIN, NO_DATA, USER_POST }

/** Either [data] (one entry per video found on the page) or an [error] with its message. */
data class FBVideoResult(
    val error: FbCatcherError? = null,
    val errorMessage: String? = null,
    val data: List<FBVideoInfo>? = null,
)

/**
 * One video as read from its page. [duration] is in milliseconds, -1 when the page does not say;
 * [baseUrl] is the link the video was caught from.
 */
data class FBVideoInfo(
    val id: String,
    val duration: Long,
    val baseUrl: String,
    val avatarUrl: String,
    val userName: String,
    val title: String,
    val description: String,
    val previewUrl: String,
    val resolutions: List<FBVideoResolutionInfo>,
    @get:JvmName("getIs360") val is360: Boolean,
)

/**
 * One downloadable form of a video: [resolution] is -3 for the HD file, -2 for the SD file (both
 * with sound), or the height of a DASH video stream, whose sound is the separate [audioUrl].
 */
data class FBVideoResolutionInfo(val resolution: Int, val videoUrl: String, val audioUrl: String? = null)
