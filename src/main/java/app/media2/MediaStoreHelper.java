/*
 * Wraps MediaStore queries and inserts through the ContentResolver of
 * DownloadManagerHolder.appContext, which must be set before any method except fileExists is
 * called. insertVideoIfMissing looks up the external Files table by full path and inserts a video
 * row only when no row matches. findMediaIdByNameAndPath, for API 29 and up, looks up an entry by
 * display name and relative folder and returns its _id, or -1 when none is found.
 */
package app.media2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.cache.DownloadManagerHolder;

import logging.Logger;

public final class MediaStoreHelper {
    /**
     * Checks only the file system, not MediaStore.
     */
    public static final boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    public static final void insertVideoIfMissing(String filePath) {
        // -1 means not found; a matching row replaces it with its _id.
        int mediaId = -1;
        Context appContext = DownloadManagerHolder.appContext;
        // An unset appContext raises Kotlin's uninitialized-property exception, not a
        // NullPointerException.
        if (appContext == null) {
            Intrinsics.throwUninitializedProperty("appContext");
            // not reached: the call above always throws
            throw null;
        }
        ContentResolver contentResolver = appContext.getContentResolver();
        String[] fieldsList = {"_id"};
        // The match is on _data, the absolute path, so the same file under a different path counts
        // as missing.
        String whereClause = "_data=?";
        String[] whereArgs = {filePath};
        Uri contentUri = MediaStore.Files.getContentUri("external");

        Cursor cursor = contentResolver.query(contentUri, fieldsList, whereClause, whereArgs, null, null);

        try {
            // query may return null, and only the first matching row is read.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("_id");
                mediaId = cursor.getInt(columnIndex);
            }
        } finally {
            // Closing in finally frees the cursor even if reading the column throws.
            if (cursor != null)
                cursor.close();
        }

        // For /sdcard/Movies/clip.mp4 with no matching row, mediaId stays -1 and a row titled
        // clip.mp4 is inserted.
        if (mediaId == -1) {
            Context appContext1 = DownloadManagerHolder.appContext;
            if (appContext1 == null) {
                Intrinsics.throwUninitializedProperty("appContext");
                // not reached: the call above always throws
                throw null;
            }
            ContentResolver contentResolver1 = appContext1.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", new File(filePath).getName());
            // The MIME type is a fixed wildcard video type and is not taken from the file.
            contentValues.put("mime_type", "video/*");
            contentValues.put("_data", filePath);

            // The returned Uri is not used, so the caller cannot tell whether a row was created.
            contentResolver1.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static final int findMediaIdByNameAndPath(String displayName, String relativePath) {
        int resultId = -1;
        Context appContext = DownloadManagerHolder.appContext;
        if (appContext == null) {
            Intrinsics.throwUninitializedProperty("appContext");
            // not reached: the call above always throws
            throw null;
        }
        ContentResolver contentResolver = appContext.getContentResolver();
        String[] projection = {"_id", "relative_path"};
        // Both columns must match exactly, so relativePath has to be written in the same form
        // MediaStore stores.
        String selection = "_display_name=? AND relative_path=?";
        String[] selectionArgs = {displayName, relativePath};

        Cursor cursor = contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                null,
                null
        );

        try {
            if (cursor != null && cursor.moveToFirst()) {
                int relativePathIndex = cursor.getColumnIndex("relative_path");
                // The stored path is only logged next to the requested one and does not change the
                // result.
                String cursorRelativePath = cursor.getString(relativePathIndex);
                Logger.log("RELATIVE_PATH: " + cursorRelativePath + " ->  " + relativePath);
                int idIndex = cursor.getColumnIndex("_id");
                int id = cursor.getInt(idIndex);
                // Returning inside try still runs finally, so the cursor is closed before the id
                // is returned.
                return id;
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        // Reached only when the cursor is null or has no rows.
        return resultId;
    }

}
