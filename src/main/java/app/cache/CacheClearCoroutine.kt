/*
 * Deletes cached files whose paths are not listed in keepPaths, and logs the file count before and
 * after.
 */
package app.cache

import app.ads.loader.listFilesRecursively
import logging.Logger
import java.io.File

class CacheClearCoroutine(private val keepPaths: HashSet<String>) {

    // Deletes every file under the cache folder whose path is not in keepPaths.
    suspend fun run() {
        val parent = DownloadManagerHolder.appContext.cacheDir.absolutePath
        val files = File(parent).listFilesRecursively()
        Logger.log("clearCacheFolder: before ${files.size}")
        files.forEach { file ->
            if (!keepPaths.contains(file.absolutePath)) {
                File(file.absolutePath).delete()
            }
        }
        // Lists the cache folder again, so the log shows how many files remain.
        Logger.log("clearCacheFolder: after ${File(DownloadManagerHolder.appContext.cacheDir.absolutePath).listFilesRecursively().size}")
    }

}
