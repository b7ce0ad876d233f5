/*
 * Picks the first non-blank of title and author; for example, title "  " with author "u1" gives
 * ("u1", ""). Whitespace counts as blank, and the file-name fallback drops only the last
 * extension.
 */
package util

import app.download.DownloadInfo
import java.io.File

/**
 * The title and subtitle shown for a download: the post's title with its author under it. A post
 * without a title shows its author as the title and no subtitle; with no author either, the file
 * name stands as the title.
 */
fun getTitleInfo(info: DownloadInfo): Pair<String, String> {
    val resource = info.resource
    return when {
        resource.title.isNotBlank() -> Pair(resource.title, resource.userName)
        resource.userName.isNotBlank() -> Pair(resource.userName, "")
        else -> Pair(File(info.output.absolutePath).nameWithoutExtension, "")
    }
}
