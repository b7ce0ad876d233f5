/*
 * Serves files to other apps through content URIs of the form /tag/path, where the tag picks one
 * of a fixed set of app or storage directories. attachInfo fills the tag-to-directory map once the
 * provider is attached, and getFileForUri resolves a URI against that map. query uses the resolved
 * file to answer projections that ask for the _data column and hands every other query to
 * FileProvider.
 */
package com.garterix.social.downloader.service

import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.util.HashMap

class ShareFileProvider : FileProvider() {

    /**
     * Maps a URI tag to its root directory. It is filled only in attachInfo, so a lookup before
     * attachment finds no root.
     */
    private val mRoots = HashMap<String, File>()

    private fun getFileForUri(uri: Uri): File? {
        val path = uri.encodedPath ?: return null

        // For /files/videos/a.mp4, splitIndex is 6, giving tag "files" and filePath
        // "videos/a.mp4", and each part is decoded separately. A path with no second slash gives
        // -1, and substring then throws.
        val splitIndex = path.indexOf('/', 1)
        val tag = Uri.decode(path.substring(1, splitIndex))
        val filePath = Uri.decode(path.substring(splitIndex + 1))

        val root = mRoots[tag] ?: throw IllegalArgumentException("Unable to find configured root for $uri")

        var file = File(root, filePath)
        try {
            // Canonicalizing resolves .. segments and symbolic links, so the containment check
            // below compares the real location.
            file = file.canonicalFile
        } catch (e: IOException) {
            throw IllegalArgumentException("Failed to resolve canonical path for $file")
        }

        // The resolved path must be the root itself or lie below it, matched up to a path separator.
        if (file.path != root.path && !file.path.startsWith(root.path + File.separator)) {
            throw SecurityException("Resolved path jumped beyond configured root")
        }

        return file
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)

        mRoots["external"] = Environment.getExternalStorageDirectory()
        mRoots["cache"] = context.cacheDir
        mRoots["files"] = context.filesDir

        // For each of these tags, only the first entry, the primary external storage, is
        // registered.
        val externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null)
        if (externalFilesDirs.isNotEmpty()) {
            mRoots["external_files"] = externalFilesDirs[0]
        }

        val externalCacheDirs = ContextCompat.getExternalCacheDirs(context)
        if (externalCacheDirs.isNotEmpty()) {
            mRoots["external_cache"] = externalCacheDirs[0]
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val file = getFileForUri(uri)

        // getFileForUri throws for unknown tags and for paths that leave their root, so such
        // requests fail before either branch runs.
        if (projection != null && projection.contains("_data") && file != null) {
            val cols = mutableListOf<String>()
            val values = mutableListOf<Any>()

            // Columns are added in projection order. Names other than the three handled are
            // dropped, so the cursor may have fewer columns than requested.
            projection.forEach { col ->
                when (col) {
                    "_display_name" -> {
                        cols.add("_display_name")
                        values.add(file.name)
                    }
                    "_size" -> {
                        cols.add("_size")
                        values.add(file.length())
                    }
                    "_data" -> {
                        cols.add("_data")
                        values.add(file.absolutePath)
                    }
                }
            }

            // A single-row cursor whose values line up with cols by index.
            val cursor = MatrixCursor(cols.toTypedArray(), 1)
            cursor.addRow(values)
            return cursor
        } else {
            return super.query(uri, projection, selection, selectionArgs, sortOrder)
        }
    }
}
