/*
 * Static helpers for the merge code: finding a MediaType from a file name's extension, stripping
 * the folder and extension from a path, reading a media duration and deleting a file.
 */
package app.media.download;

import android.media.MediaMetadataRetriever;

import app.cache.FileUtils;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;


public final class MediaTypeDetector {
    /**
     * Takes the text after the last dot and lowercases it with a fixed English locale, so the
     * result does not depend on the device language. It then returns the first entry in
     * MediaTypes.ALL that lists that extension. "Clip.MP4" gives MP4 and "a.ogv" gives OGG, while
     * "noext", "file." and "x.m4a" give null.
     */
    public static final MediaType findByFileName(String fileName) {
                String extension = "";
               Intrinsics.checkNotNullParameter(fileName, "fileName");
                int lastDotIndex = fileName.lastIndexOf(".");
                if (lastDotIndex != -1 && lastDotIndex < fileName.length() - 1) {
                    extension = fileName.substring(lastDotIndex + 1, fileName.length());
                   Intrinsics.checkNotNullExpressionValue(extension, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                }
                Locale locale = Locale.ENGLISH;
               Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                String loweredExtension = extension.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(loweredExtension, "(this as java.lang.String).toLowerCase(locale)");

                if (loweredExtension.length() > 0) {
                    for (MediaType type : MediaTypes.ALL) {
                       Intrinsics.checkNotNullParameter(type, "<this>");
                       Intrinsics.checkNotNullParameter(loweredExtension, "extension");
                        if (type.extensions.contains(loweredExtension)) {
                            return type;
                        }
                    }
                }

        return null;
    }

    /** The file's name without folder and extension: "/a/clip.mp4" gives "clip". */
    public static String baseName(String path) {
        return FileUtils.helper.getFileNameWithoutExtension(new File(path).getName());
    }

    /** The media's duration in ms, or -1 when it cannot be read. */
    public static long durationOf(String path) {
        // A bad path makes setDataSource throw, and a non-numeric value makes parseLong throw;
        // both are RuntimeExceptions and give -1. The retriever is always released, and errors
        // from release are ignored.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return -1L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The result of delete is ignored, so a missing file is simply skipped.
     */
    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
