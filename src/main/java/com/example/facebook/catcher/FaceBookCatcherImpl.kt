/*
 * Classifies a link as a Facebook video or post link, rewrites it with FacebookPages.pageUrl,
 * fetches that page and turns its JSON data nodes into FBVideoInfo entries. catchUrl is the entry
 * point for links. readVideoPage is shared with StoriesCatcherImpl, which passes a story page and
 * isPost false, so such a page never answers USER_POST. Errors come back inside FBVideoResult
 * rather than as exceptions, checked in order: unreachable, login wall, 404, other HTTP error,
 * live stream, nothing found. The two script strings are for a browser view that reports back
 * through bridge objects, and jsDataToObject turns that report into the same FBVideoInfo shape.
 */
package com.example.facebook.catcher

import com.example.facebook.catcher.data.video.FBVideoInfo
import com.example.facebook.catcher.data.video.FBVideoResolutionInfo
import com.example.facebook.catcher.data.video.FBVideoResult
import com.example.facebook.catcher.data.video.FbCatcherError
import java.io.IOException
import java.net.URI
import org.json.JSONObject

/**
 * Catches the videos of a Facebook link by reading the link's page (see [FacebookPages] for the
 * host setting), and gives the browser the scripts that report the video a page is playing.
 */
class FaceBookCatcherImpl {

    /**
     * A VIDEO link is expected to show its video on the page. A POST link may show only the post,
     * which changes the answer when no video is found.
     */
    private enum class LinkKind { VIDEO, POST }

    /** Script run in the browser: reports the playing video to the page's `FBVideo` bridge. */
    val javascript: String = """
        javascript:(function(){
        var all=document.getElementsByTagName('video'),v=all[0];
        for(var i=0;i<all.length;i++){if(!all[i].paused){v=all[i];}}
        if(!v||!v.src){return;}
        var store={};
        for(var e=v;e&&e.getAttribute;e=e.parentNode){var d=e.getAttribute('data-store');
        if(d){try{store=JSON.parse(d);}catch(x){}if(store.videoID){break;}}}
        var meta=function(p){var m=document.querySelector('meta[property="'+p+'"]');return m?m.content:'';};
        window.FBVideo.videoInfoCallBack(JSON.stringify({id:store.videoID||'',url:location.href,
        title:meta('og:title')||document.title,description:meta('og:description'),
        previewUrl:v.poster||meta('og:image'),duration:isFinite(v.duration)?Math.round(v.duration*1000):-1,
        is360:!!store.is360,hd:store.hdSrc||'',sd:store.src||v.src}));
        })()
    """.trimIndent().replace("\n", "")

    /** Script run in the browser: hands the page's HTML to the `HtmlViewer` bridge (login check). */
    val hiddenJavascript: String =
        "javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');"

    fun isSupportLink(link: String): Boolean = kindOf(link) != null

    fun catchUrl(link: String, cookies: String?): FBVideoResult {
        // The link is trimmed here, and the trimmed form serves both as the page address and as
        // each video's baseUrl.
        val kind = kindOf(link) ?: return FBVideoResult(FbCatcherError.NOT_SUPPORT, "Not a Facebook video link: $link")
        return readVideoPage(FacebookPages.pageUrl(link.trim()), link.trim(), cookies, kind == LinkKind.POST)
    }

    /** Reads the videos of the page at url; a post page without a video answers USER_POST. */
    internal fun readVideoPage(url: String, link: String, cookies: String?, isPost: Boolean): FBVideoResult {
        val page = try {
            FacebookPages.fetch(url, cookies)
        } catch (e: IOException) {
            return FBVideoResult(FbCatcherError.ERROR, e.toString())
        }
        // The login check comes first, so a members-only page answers NEED_LOGIN whatever its
        // status. Only after it does 404 mean the page does not exist.
        if (FacebookPages.isLoginWall(page)) return FBVideoResult(FbCatcherError.NEED_LOGIN, "The video is shown only to logged-in users")
        if (page.code == 404) return FBVideoResult(FbCatcherError.NO_DATA, "No such page")
        if (page.code >= 400) return FBVideoResult(FbCatcherError.ERROR, "HTTP ${page.code}")
        val nodes = FacebookPages.videoNodes(page.html)
        // Only the first data node is checked for a live broadcast. A page whose first video node
        // is live answers LIVE_STREAM even if later nodes hold finished videos.
        if (nodes.isNotEmpty() && FacebookPages.isLive(nodes[0])) {
            return FBVideoResult(FbCatcherError.LIVE_STREAM, "Live videos can be saved once the broadcast has ended")
        }
        // The same video often appears in several nodes. distinctBy keeps the first node for each
        // id, which is the outermost because findAll lists a parent before its children.
        val videos = nodes.mapNotNull { FacebookPages.videoInfo(it, link, page.html) }.distinctBy { it.id }
        return when {
            videos.isNotEmpty() -> FBVideoResult(data = videos)
            isPost -> FBVideoResult(FbCatcherError.USER_POST, "Open the post to pick its video")
            else -> FBVideoResult(FbCatcherError.NO_DATA, "No video on the page")
        }
    }

    /** The video that [javascript] reported. */
    fun jsDataToObject(data: String): FBVideoInfo {
        val o = JSONObject(data)
        // HD is listed before SD, matching the order videoInfo uses. -3 and -2 mark both as single
        // files that carry sound.
        val resolutions = listOfNotNull(
            FacebookPages.str(o, "hd")?.let { FBVideoResolutionInfo(-3, it) },
            FacebookPages.str(o, "sd")?.let { FBVideoResolutionInfo(-2, it) },
        )
        fun s(key: String) = FacebookPages.str(o, key) ?: ""
        return FBVideoInfo(
            id = FacebookPages.str(o, "id") ?: resolutions.firstOrNull()?.videoUrl?.hashCode()?.toString() ?: "",
            duration = o.optLong("duration", -1),
            baseUrl = s("url"),
            avatarUrl = s("avatarUrl"),
            userName = s("userName"),
            title = s("title"),
            description = s("description"),
            previewUrl = s("previewUrl"),
            resolutions = resolutions,
            is360 = o.optBoolean("is360"),
        )
    }

    /**
     * A parse failure or a scheme other than http or https makes the link unsupported instead of
     * throwing.
     */
    private fun kindOf(link: String): LinkKind? {
        val uri = try {
            URI(link.trim())
        } catch (e: Exception) {
            return null
        }
        if (uri.scheme?.lowercase() !in setOf("http", "https")) return null
        val host = uri.host?.lowercase() ?: return null
        val path = uri.path.orEmpty()
        return when {
            host == "fb.watch" || host == "fb.gg" -> if (path.length > 1) LinkKind.VIDEO else null
            // From here on only facebook.com and fb.com hosts pass, either bare or with one of the
            // listed subdomains, because matches must cover the whole host.
            !FACEBOOK_HOST.matches(host) -> null
            // /watch and /video.php count only with a v= in the query: /watch/?v=123 is a VIDEO,
            // while a bare /watch gives null.
            WATCH_PATH.matches(path) -> if (uri.query.orEmpty().contains("v=")) LinkKind.VIDEO else null
            // VIDEO_PATH is tested before POST_PATH because /share/v/… and /share/r/… would also
            // match POST_PATH's share rule.
            VIDEO_PATH.containsMatchIn(path) -> LinkKind.VIDEO
            POST_PATH.containsMatchIn(path) -> LinkKind.POST
            else -> null
        }
    }

    companion object {
        @JvmField
        val shared = FaceBookCatcherImpl()

        /** System property naming the host pages are read from instead of Facebook. */
        const val BASE_URL_PROPERTY = FacebookPages.BASE_URL_PROPERTY

        private val FACEBOOK_HOST = Regex("(?:(?:www|m|web|mbasic|touch)\\.)?(?:facebook|fb)\\.com")
        private val WATCH_PATH = Regex("/(?:watch/?|video\\.php)")
        /**
         * Anchored at the start of the path, with a segment required after each prefix:
         * "/reel/123" matches, "/reel/" does not.
         */
        private val VIDEO_PATH = Regex("^/(?:reels?/[^/]+|share/[vr]/[^/]+|stories/[^/]+|[^/]+/videos/[^/]+)")
        private val POST_PATH = Regex("^/(?:story\\.php|permalink\\.php|share/[^/]+|[^/]+/posts/[^/]+|groups/[^/]+/(?:posts|permalink)/[^/]+)")
    }
}
