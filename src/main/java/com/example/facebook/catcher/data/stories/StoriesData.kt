/*
 * Carries stories data out of StoriesCatcherImpl: a tray result with an optional next-page cursor,
 * the users in the tray, and one user's opened stories. readTray fills a result with either error
 * or storiesInfo, never both. Children form a sealed type, so each one is either a bare id and url
 * or a full detail.
 */
package com.example.facebook.catcher.data.stories

/**
 * ERROR covers unreachable pages and HTTP errors; NO_DATA covers a page with no usable buckets.
 */
enum class CatcherStoriesError { ERROR, NO_DATA, NEED_LOGIN }

/** A page of the stories tray, or the error that stopped reading it. */
data class FBStoriesResult(val error: CatcherStoriesError? = null, val storiesInfo: FBStoriesInfo? = null)

/** The users with stories on one page of the tray; [cursor] is null on the last page. */
data class FBStoriesInfo(val stories: List<FBStoriesItem>, val cursor: FBStoriesCursor?)

/** Where the next page of the tray starts. */
data class FBStoriesCursor(val endCursor: String)

/** One user's stories in the tray, before they are opened. */
data class FBStoriesItem(val id: String, val userName: String, val avatarUrl: String, val previewUrl: String)

/** One user's opened stories: each child is loaded in full only when it is shown. */
data class FBStoryDetailInfo(val userName: String, val avatarUrl: String, val child: List<FBChildStoryItem>)

/**
 * An FBChildStoryItemInfo is replaced by an FBChildStoryItemDetail once loadChildStory reads its
 * page. Both keep the same id and url.
 */
sealed class FBChildStoryItem {
    abstract val id: String
    /** The story's own page. */
    abstract val url: String

    data class FBChildStoryItemInfo(override val id: String, override val url: String) : FBChildStoryItem()

    /** A photo story has no [videoUrl]; [createTime] is in seconds. */
    data class FBChildStoryItemDetail(
        override val id: String,
        override val url: String,
        val previewUrl: String,
        val videoUrl: String?,
        val videoId: String?,
        val createTime: Long,
    ) : FBChildStoryItem()
}
