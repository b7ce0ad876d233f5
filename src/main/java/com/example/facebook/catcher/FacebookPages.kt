/*
 * Helpers shared by both catchers: building the address to read, fetching it over
 * HttpURLConnection, spotting a login wall, and digging JSON objects out of the page's data script
 * blocks. findAll parses each block and walks it depth first, so callers pick nodes with a
 * predicate on their keys rather than a fixed path. str, text, uri and edges then read values from
 * those nodes. videoInfo turns one video node into an FBVideoInfo, and dashResolutions adds one
 * entry per DASH video stream. The only state is constant patterns, and the base host is read from
 * the system property on every call.
 */
package com.example.facebook.catcher

import com.example.facebook.catcher.data.video.FBVideoInfo
import com.example.facebook.catcher.data.video.FBVideoResolutionInfo
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Reads Facebook's web pages: fetches them as a desktop browser with the user's cookies, and finds
 * the data that the page carries in its `<script type="application/json">` blocks.
 *
 * The host is a setting: the system property [BASE_URL_PROPERTY] (e.g. `http://127.0.0.1:8080`)
 * makes every page be read from that host instead, keeping the link's path and query.
 */
internal object FacebookPages {
    const val BASE_URL_PROPERTY = "catcher.base_url"
    private const val FACEBOOK = "https://www.facebook.com"
    private const val USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 " +
        "(KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"

    /**
     * The lazy group with DOT_MATCHES_ALL takes each block's content up to its own closing tag,
     * across newlines. The type attribute must be written with double quotes to match.
     */
    private val JSON_SCRIPT = Regex("<script[^>]*type=\"application/json\"[^>]*>(.*?)</script>", RegexOption.DOT_MATCHES_ALL)
    /**
     * A node with any one of these keys counts as a video node. is_live_streaming is included so a
     * live video is found and can then be reported as live.
     */
    private val VIDEO_KEYS = listOf(
        "browser_native_hd_url", "browser_native_sd_url", "playable_url_quality_hd", "playable_url",
        "dash_manifest", "is_live_streaming",
    )
    private val REPRESENTATION = Regex("<Representation\\b([^>]*)>(.*?)</Representation>", RegexOption.DOT_MATCHES_ALL)
    private val ADAPTATION_SET = Regex("<AdaptationSet\\b([^>]*)>", RegexOption.DOT_MATCHES_ALL)
    private val BASE_URL = Regex("<BaseURL>(.*?)</BaseURL>", RegexOption.DOT_MATCHES_ALL)

    class Page(val url: String, val code: Int, val html: String)

    private fun base(): String? = System.getProperty(BASE_URL_PROPERTY)?.trim()?.trimEnd('/')?.ifEmpty { null }

    /** The address of a path on the site (path starts with '/'). */
    fun siteUrl(path: String): String = (base() ?: FACEBOOK) + path

    /** Where the page of a link is read: Facebook's mobile hosts become www; short links stay. */
    fun pageUrl(link: String): String {
        val uri = URI(link)
        val host = uri.host.orEmpty().lowercase()
        // When the property is set, every link is read from that host, short links included.
        // Otherwise facebook.com hosts such as m.facebook.com become www, and any other host, such
        // as fb.watch, returns the link unchanged through the early return.
        val base = base() ?: if (host.endsWith("facebook.com")) FACEBOOK else return link
        // The raw path and query keep the link's percent-encoding unchanged. Any fragment is
        // dropped.
        return base + uri.rawPath.orEmpty() + (uri.rawQuery?.let { "?$it" } ?: "")
    }

    /** Follows redirects; an error status still gives its page. Throws IOException when unreachable. */
    fun fetch(url: String, cookies: String?): Page {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            // Times are in milliseconds: 15 s to connect and 20 s for each read.
            conn.connectTimeout = 15_000
            conn.readTimeout = 20_000
            // HttpURLConnection does not follow a redirect that changes protocol, such as https to
            // http, even with this flag set.
            conn.instanceFollowRedirects = true
            conn.setRequestProperty("User-Agent", USER_AGENT)
            conn.setRequestProperty("Accept", "text/html,application/xhtml+xml")
            conn.setRequestProperty("Accept-Language", "en-US,en;q=0.9")
            if (!cookies.isNullOrBlank()) conn.setRequestProperty("Cookie", cookies)
            // Reading responseCode sends the request. It throws IOException when the host cannot
            // be reached, and callers catch that.
            val code = conn.responseCode
            // A status of 400 or above puts the body on errorStream. That stream can be null,
            // which leaves html empty.
            val body = (if (code >= 400) conn.errorStream else conn.inputStream)
            val html = body?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            // conn.url is the address after any redirects, and isLoginWall relies on it to spot a
            // redirect to /login.
            return Page(conn.url.toString(), code, html)
        } finally {
            // Runs even when reading throws, so the connection is always released.
            conn.disconnect()
        }
    }

    /** Facebook answers pages it shows only to members with its login page (or a redirect to it). */
    fun isLoginWall(page: Page): Boolean =
        URL(page.url).path.startsWith("/login") || page.html.contains("id=\"login_form\"")

    /** Every JSON object in the page's data blocks that passes [test], outermost first. */
    fun findAll(html: String, test: (JSONObject) -> Boolean): List<JSONObject> {
        val found = ArrayList<JSONObject>()
        for (m in JSON_SCRIPT.findAll(html)) {
            val root = try {
                // nextValue reads only the first JSON value of the block. A block that does not
                // parse is skipped instead of failing the whole page.
                JSONTokener(m.groupValues[1]).nextValue()
            } catch (e: Exception) {
                continue
            }
            walk(root, test, found)
        }
        return found
    }

    /**
     * Builds the full list and returns its first entry: the first match in document order, which
     * is the outermost one when matches are nested.
     */
    fun find(html: String, test: (JSONObject) -> Boolean): JSONObject? = findAll(html, test).firstOrNull()

    private fun walk(node: Any?, test: (JSONObject) -> Boolean, found: MutableList<JSONObject>) {
        when (node) {
            is JSONObject -> {
                // A matching object is still searched inside, so nested matches are returned after
                // it as well.
                if (test(node)) found.add(node)
                for (key in node.keys()) walk(node.opt(key), test, found)
            }
            is JSONArray -> for (i in 0 until node.length()) walk(node.opt(i), test, found)
        }
    }

    /** A non-empty string value, or null. */
    fun str(o: JSONObject?, key: String): String? = (o?.opt(key) as? String)?.ifEmpty { null }

    /** `{"key":{"text":...}}` or a plain string. */
    fun text(o: JSONObject, key: String): String? = str(o.optJSONObject(key), "text") ?: str(o, key)

    /** `{"key":{"uri":...}}` or `{"key":{"image":{"uri":...}}}`. */
    fun uri(o: JSONObject?, key: String): String? {
        val v = o?.optJSONObject(key) ?: return null
        return str(v, "uri") ?: str(v.optJSONObject("image"), "uri")
    }

    /** The nodes of a `{"edges":[{"node":{...}}]}` connection. */
    fun edges(connection: JSONObject?): List<JSONObject> {
        val edges = connection?.optJSONArray("edges") ?: return emptyList()
        // Edges without a node object are skipped, so the list can be shorter than edges.
        return (0 until edges.length()).mapNotNull { edges.optJSONObject(it)?.optJSONObject("node") }
    }

    fun videoNodes(html: String): List<JSONObject> = findAll(html) { o -> VIDEO_KEYS.any(o::has) }

    fun isLive(video: JSONObject): Boolean =
        video.optBoolean("is_live_streaming") || video.optString("broadcast_status") == "LIVE"

    /** The video of a data node, or null when it offers nothing to download. */
    fun videoInfo(video: JSONObject, link: String, html: String): FBVideoInfo? {
        // The order is HD, then SD, then DASH entries from highest to lowest. For HD and SD, the
        // browser_native url is preferred over the playable one.
        val resolutions = ArrayList<FBVideoResolutionInfo>()
        (str(video, "browser_native_hd_url") ?: str(video, "playable_url_quality_hd"))
            ?.let { resolutions.add(FBVideoResolutionInfo(-3, it)) }
        (str(video, "browser_native_sd_url") ?: str(video, "playable_url"))
            ?.let { resolutions.add(FBVideoResolutionInfo(-2, it)) }
        // The manifest text comes from the JSON string, so its XML entities still need unescaping
        // inside dashResolutions.
        str(video, "dash_manifest")?.let { resolutions.addAll(dashResolutions(it)) }
        // A node that has only a live flag, or no usable url, offers nothing to download and is
        // dropped here.
        if (resolutions.isEmpty()) return null
        val owner = video.optJSONObject("owner")
        val duration = when {
            // playable_duration_in_ms takes precedence over length_in_second, which is converted:
            // 12.5 seconds becomes 12500 ms.
            video.has("playable_duration_in_ms") -> video.optLong("playable_duration_in_ms")
            video.has("length_in_second") -> (video.optDouble("length_in_second") * 1000).toLong()
            else -> -1L
        }
        // Each text falls back to the page's og: meta tags and then to an empty string, so every
        // field is non-null even for a sparse node.
        return FBVideoInfo(
            id = str(video, "id") ?: str(video, "video_id") ?: resolutions[0].videoUrl.hashCode().toString(),
            duration = duration,
            baseUrl = link,
            avatarUrl = uri(owner, "profile_picture") ?: "",
            userName = str(owner, "name") ?: "",
            title = text(video, "title") ?: meta(html, "og:title") ?: "",
            description = text(video, "savable_description") ?: text(video, "message") ?: meta(html, "og:description") ?: "",
            previewUrl = uri(video, "preferred_thumbnail") ?: uri(video, "thumbnailImage") ?: meta(html, "og:image") ?: "",
            resolutions = resolutions,
            is360 = video.optBoolean("is_spherical"),
        )
    }

    /**
     * One entry per video stream of a DASH manifest, highest first, each paired with the audio
     * stream of the highest bitrate.
     */
    fun dashResolutions(mpd: String): List<FBVideoResolutionInfo> {
        // audioRate starts below any parsed rate, so even an audio stream with bandwidth 0 is
        // taken.
        var audio: String? = null
        var audioRate = -1L
        val videos = ArrayList<Pair<Int, String>>()
        for (rep in REPRESENTATION.findAll(mpd)) {
            val attrs = rep.groupValues[1]
            // A Representation without a BaseURL is skipped. The url is unescaped because an & in
            // it appears as &amp; in the XML.
            val url = BASE_URL.find(rep.groupValues[2])?.groupValues?.get(1)?.trim()?.let(::unescape) ?: continue
            // mimeType is on the Representation or on its AdaptationSet.
            val set = ADAPTATION_SET.findAll(mpd.substring(0, rep.range.first)).lastOrNull()?.groupValues?.get(1) ?: ""
            val mime = attr(attrs, "mimeType") ?: attr(set, "mimeType") ?: attr(set, "contentType") ?: ""
            // For audio only the highest-bandwidth url is kept; a missing bandwidth counts as 0.
            if (mime.startsWith("audio")) {
                val rate = attr(attrs, "bandwidth")?.toLongOrNull() ?: 0
                if (rate > audioRate) {
                    audio = url
                    audioRate = rate
                }
            } else {
                // A non-audio stream without a numeric height is dropped.
                attr(attrs, "height")?.toIntOrNull()?.let { videos.add(it to url) }
            }
        }
        // Heights 360, 720 and 540 come out as 720, 540, 360, each with the same best audio url,
        // or with null if the manifest had no audio.
        return videos.sortedByDescending { it.first }.map { FBVideoResolutionInfo(it.first, it.second, audio) }
    }

    /**
     * name goes into the pattern as it is. The \b stops "height" from matching inside an attribute
     * such as "maxheight".
     */
    private fun attr(attrs: String, name: String): String? =
        Regex("\\b$name=\"([^\"]*)\"").find(attrs)?.groupValues?.get(1)

    /** The content of `<meta property="...">`. */
    fun meta(html: String, property: String): String? =
        Regex("<meta[^>]*property=\"${Regex.escape(property)}\"[^>]*content=\"([^\"]*)\"").find(html)
            ?.groupValues?.get(1)?.let(::unescape)?.ifEmpty { null }

    /** Decodes the XML/HTML character references used in attribute values. */
    private fun unescape(s: String): String = s.replace("&quot;", "\"").replace("&#039;", "'").replace("&#39;", "'")
        .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
}
