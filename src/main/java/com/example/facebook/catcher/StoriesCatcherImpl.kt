/*
 * Reads the stories tray and single stories from Facebook pages through FacebookPages, in three
 * steps a caller takes in order. readTray lists the users who have stories, loadStoryDetail opens
 * one user's bucket into child stories, and loadChildStory completes a child that came back with
 * only its id and url. Tray reads report failures inside FBStoriesResult, while detail and child
 * reads throw the IOException raised by read. catchStoryVideo reuses the video catcher's
 * readVideoPage on a story url with isPost false, so a story without a video answers NO_DATA.
 */
package com.example.facebook.catcher

import com.example.facebook.catcher.FacebookPages.edges
import com.example.facebook.catcher.FacebookPages.str
import com.example.facebook.catcher.FacebookPages.uri
import com.example.facebook.catcher.data.stories.CatcherStoriesError
import com.example.facebook.catcher.data.stories.FBChildStoryItem.FBChildStoryItemDetail
import com.example.facebook.catcher.data.stories.FBChildStoryItem.FBChildStoryItemInfo
import com.example.facebook.catcher.data.stories.FBStoriesCursor
import com.example.facebook.catcher.data.stories.FBStoriesInfo
import com.example.facebook.catcher.data.stories.FBStoriesItem
import com.example.facebook.catcher.data.stories.FBStoriesResult
import com.example.facebook.catcher.data.stories.FBStoryDetailInfo
import com.example.facebook.catcher.data.video.FBVideoResult
import java.io.IOException
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Reads Facebook stories from the same kind of pages as videos: the tray at /stories/ (paged by
 * ?cursor=), one user's stories at /stories/{bucket}/ and one story at /stories/{bucket}/{story}/.
 */
class StoriesCatcherImpl {

    fun getUserStories(cookies: String?): FBStoriesResult = readTray("/stories/", cookies)

    fun loadMoreStories(cursor: FBStoriesCursor, cookies: String?): FBStoriesResult =
        readTray("/stories/?cursor=" + URLEncoder.encode(cursor.endCursor, "UTF-8"), cookies)

    private fun readTray(path: String, cookies: String?): FBStoriesResult {
        val page = try {
            FacebookPages.fetch(FacebookPages.siteUrl(path), cookies)
        } catch (e: IOException) {
            return FBStoriesResult(CatcherStoriesError.ERROR)
        }
        // The login check comes before the status check, so a redirect to login answers NEED_LOGIN
        // rather than ERROR.
        if (FacebookPages.isLoginWall(page)) return FBStoriesResult(CatcherStoriesError.NEED_LOGIN)
        if (page.code >= 400) return FBStoriesResult(CatcherStoriesError.ERROR)
        // The first object holding story_buckets is used, outermost first. If there is none, tray
        // is null, edges gives an empty list, and the result is NO_DATA.
        val tray = FacebookPages.find(page.html) { it.has("story_buckets") }?.optJSONObject("story_buckets")
        val stories = edges(tray).mapNotNull { bucket ->
            val owner = bucket.optJSONObject("story_bucket_owner")
            FBStoriesItem(
                id = str(bucket, "id") ?: return@mapNotNull null,
                userName = str(owner, "name") ?: "",
                avatarUrl = uri(owner, "profile_picture") ?: "",
                previewUrl = uri(bucket, "preview_image") ?: "",
            )
        }
        if (stories.isEmpty()) return FBStoriesResult(CatcherStoriesError.NO_DATA)
        val pageInfo = tray?.optJSONObject("page_info")
        // The cursor is kept only when has_next_page is true and end_cursor is non-empty; a null
        // cursor marks the last page.
        val cursor = if (pageInfo?.optBoolean("has_next_page") == true) str(pageInfo, "end_cursor")?.let(::FBStoriesCursor) else null
        return FBStoriesResult(storiesInfo = FBStoriesInfo(stories, cursor))
    }

    /** Throws IOException when the page cannot be read; null when it holds no stories. */
    fun loadStoryDetail(info: FBStoriesItem, cookies: String?): FBStoryDetailInfo? {
        val html = read(FacebookPages.siteUrl("/stories/${info.id}/"), cookies)
        // No object with unified_stories means the page holds no stories for this bucket, which is
        // reported as null, not as an exception.
        val bucket = FacebookPages.find(html) { it.has("unified_stories") } ?: return null
        val children = edges(bucket.optJSONObject("unified_stories")).mapNotNull { story ->
            val id = str(story, "id") ?: return@mapNotNull null
            val url = FacebookPages.siteUrl("/stories/${info.id}/$id/")
            // A story whose attachment media is already in the bucket becomes a detail right away.
            // The others stay as FBChildStoryItemInfo until loadChildStory reads their own page.
            detail(story, url) ?: FBChildStoryItemInfo(id, url)
        }
        // Stories without an id were dropped above, so a bucket of only such stories also gives
        // null.
        if (children.isEmpty()) return null
        val owner = bucket.optJSONObject("story_bucket_owner")
        // The bucket owner's name and picture take precedence, with the tray item's values used
        // when they are missing.
        return FBStoryDetailInfo(str(owner, "name") ?: info.userName, uri(owner, "profile_picture") ?: info.avatarUrl, children)
    }

    /** Throws IOException when the story's page cannot be read. */
    fun loadChildStory(item: FBChildStoryItemInfo, cookies: String?): FBChildStoryItemDetail? {
        val html = read(item.url, cookies)
        // Objects need both attachments and creation_time to count as a story. The first one that
        // detail accepts is used, and the result is null when none qualifies.
        return FacebookPages.findAll(html) { it.has("attachments") && it.has("creation_time") }
            .firstNotNullOfOrNull { detail(it, item.url) }
    }

    /** The downloadable forms of a video story, read from the story's page. */
    fun catchStoryVideo(detail: FBChildStoryItemDetail, cookies: String?): FBVideoResult =
        FaceBookCatcherImpl.shared.readVideoPage(detail.url, detail.url, cookies, false)

    /** A story whose media is in the data; null when only its id is. */
    private fun detail(story: JSONObject, url: String): FBChildStoryItemDetail? {
        // Only the first attachment is read. With no media there, the story is not detailed yet
        // and stays as an info item.
        val media = story.optJSONArray("attachments")?.optJSONObject(0)?.optJSONObject("media") ?: return null
        val isVideo = media.optString("__typename") == "Video"
        // For a video story the SD url is preferred over HD, then the playable url. A photo story
        // gets neither videoUrl nor videoId.
        return FBChildStoryItemDetail(
            id = str(story, "id") ?: return null,
            url = url,
            previewUrl = uri(media, "image") ?: uri(media, "preferred_thumbnail") ?: "",
            videoUrl = if (isVideo) str(media, "browser_native_sd_url") ?: str(media, "browser_native_hd_url") ?: str(media, "playable_url") else null,
            videoId = if (isVideo) str(media, "id") else null,
            createTime = story.optLong("creation_time"),
        )
    }

    private fun read(url: String, cookies: String?): String {
        val page = FacebookPages.fetch(url, cookies)
        // A login wall or error status becomes an IOException, so loadStoryDetail and
        // loadChildStory have a single failure path.
        if (FacebookPages.isLoginWall(page) || page.code >= 400) throw IOException("Cannot read $url (HTTP ${page.code})")
        return page.html
    }

    companion object {
        @JvmField
        val shared = StoriesCatcherImpl()
    }
}
