/*
 * File helpers for downloads, all reached through the static helper instance: removing a
 * download's output and its per-id cache folder, choosing a non-clashing file name, resolving the
 * public download folder and the app cache folder, and moving a downloaded file into a subfolder
 * of that public folder. Cache lookups and moves read DownloadManagerHolder.appContext, which must
 * be set first or a Kotlin uninitialized-property exception is thrown. moveFile copies through
 * MediaStore on Android Q and later and through plain file streams before that, deleting the
 * source only after the copy has finished.
 */
package app.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import app.download.DownloadInfo;

import app.media2.MediaStoreHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;


import logging.Logger;

public final class FileUtils {
    /**
     * Every method lives on the nested class, so callers go through this one shared instance; the
     * constructor ignores its marker argument.
     */
    public static final FileUtilsHelper helper = new FileUtilsHelper(null);

    public static final class FileUtilsHelper {

        public FileUtilsHelper(DefaultConstructorMarker marker) {
        }

        /**
         * Clears the cache folder named after the download id, then deletes the output file; a
         * false result from File.delete is not acted on.
         */
        public final void deleteDownload(DownloadInfo downloadInfo) {
            Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
            // Makes sure the app folder exists
            getAppFolder();
            deleteFolderContents(downloadInfo);
            String filePath = downloadInfo.output.absolutePath;
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            new File(filePath).delete();
        }

        public final void deleteFolderContents(DownloadInfo downloadInfo) {
            Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
            String cacheFolder = this.getCacheFolder();
            // The per-download working folder is cacheDir/id; for example, id 42 gives
            // cacheDir/42.
            String path = cacheFolder + File.separator + downloadInfo.id;
            Intrinsics.checkNotNullParameter(path, "folderPath");
            File f = new File(path);
            Intrinsics.checkNotNullParameter(path, "folderPath");
            File folder = new File(path);
            // Contents are removed only when the path is an existing directory; otherwise only the
            // final delete of the path runs.
            if (folder.exists() && folder.isDirectory()) {

                // listFiles returns null on an I/O error, and an empty array makes size -1, so the
                // loop is skipped in both cases.
                File[] files = folder.listFiles();
                if (files != null) {
                    int size = files.length - 1;
                    if (size >= 0) {
                        int i = 0;
                        // Visits indices 0 through size inclusive; with 3 entries, size is 2 and
                        // the loop breaks once nextIndex reaches 3.
                        while (true) {
                            int nextIndex = i + 1;
                            File file = files[i];
                            // A subdirectory gets one non-recursive File.delete, which only
                            // succeeds when that subdirectory is already empty.
                            if (file.isDirectory()) {
                                String absolutePath = files[i].getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "files[i].absolutePath");

                                Intrinsics.checkNotNullParameter(absolutePath, "filePath");
                                new File(absolutePath).delete();
                            } else {
                                files[i].delete();
                            }

                            if (nextIndex > size) {
                                break;
                            }
                            i = nextIndex;
                        }
                    }
                }
            }
            // Removes the folder itself, which succeeds only if every entry above was removed.
            f.delete();
        }

        public final String getUniqueFileName(String folderPath, String fileName) {
            Intrinsics.checkNotNullParameter(folderPath, "folderPath");
            Intrinsics.checkNotNullParameter(fileName, "fileName");

            // A missing folder cannot hold a clash, so the name is returned unchanged.
            File folder = new File(folderPath);
            if (!folder.exists()) {
                return fileName;
            }

            String filenameWithoutExtension = getFileNameWithoutExtension(fileName);

            // The dot is added back here because getFileExtension returns only the part after it.
            String extension = Intrinsics.stringPlus(".", getFileExtension(fileName));

            int count = 0;
            File file = new File(folderPath + File.separatorChar + fileName);
            while (file.exists()) {
                count++;
                // Each retry appends the current time plus the attempt count; for example,
                // clip.mp4 at time 1000 on attempt 1 becomes clip(1001).mp4, and the count keeps
                // candidates changing within one millisecond.
                file = new File(folderPath + File.separatorChar + filenameWithoutExtension +
                        "(" + (System.currentTimeMillis() + count) + ")" + extension);
            }

            // Only the bare name is returned, and callers join it to the folder themselves.
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "file.name");
            return name;
        }

        public final String getAppFolder() {
            File appFolder;
            // From Android Q on, the public Downloads directory is used; on older releases the
            // external storage root is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appFolder = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
            } else {
                appFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            }
            // mkdirs creates any missing parents, and the path is returned whether or not creation
            // succeeded.
            appFolder.mkdirs();
            String absolutePath = appFolder.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "appFolder.absolutePath");
            return absolutePath;
        }

        public final String getCacheFolder() {
            File file;
            Context context = DownloadManagerHolder.appContext;
            if (context != null) {
                file = context.getCacheDir();
            } else {
                // Kotlin's helper always throws, so the following throw null is never reached and
                // only marks the branch as ending.
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            return absolutePath;
        }

        public final String getFileExtension(String fileName) {
            // Splits at the first dot, so a.b.mp4 yields b.mp4, while a name with no dot or ending
            // in a dot yields an empty string.
            int lastIndexOfDot = fileName.indexOf('.');
            return (lastIndexOfDot == -1 || lastIndexOfDot == fileName.length() - 1) ? "" : fileName.substring(lastIndexOfDot + 1);
        }

        public final String getFileNameWithoutExtension(String fileName) {
            // Also cuts at the first dot: a.b.mp4 gives a, and a name without a dot is returned
            // whole.
            int lastIndexOfDot = fileName.indexOf('.');
            return lastIndexOfDot != -1 ? fileName.substring(0, lastIndexOfDot) : fileName;
        }

        // Move a File object (not in app folder) to app folder and return a new File object if success
        public final File moveFile(DownloadInfo downloadInfo, String srcFilePath, String relDestFolder) {
            // Exceptions raised outside the inner copy handlers, such as from openOutputStream or
            // a stream close, reach the outer catch and are rethrown unchanged.
            try {
                Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
                Intrinsics.checkNotNullParameter(srcFilePath, "srcFilePath");
                Intrinsics.checkNotNullParameter(relDestFolder, "relDestFolder");

                File srcFile = new File(srcFilePath);

                if (!srcFile.exists()) return null;

                // The destination is relDestFolder under the public app folder; for example,
                // Movies gives Downloads/Movies on Q and later.
                String destFolder = getAppFolder() + File.separator + relDestFolder;
                String srcAbsPath = srcFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(srcAbsPath, "srcFile.absolutePath");

                // A source that already lies under the destination is not moved, and a File for
                // the same path is returned.
                if (srcAbsPath.startsWith(destFolder) || (destFolder.length() == 0)) return new File(srcFilePath);
                File file;
                // Only one directory level is created under the app folder; if that folder is
                // missing or mkdir fails, the result is null.
                if (!MediaStoreHelper.fileExists(destFolder)) {
                    String parentFolder = getAppFolder();
                    Intrinsics.checkNotNullParameter(parentFolder, "parentFolder");
                    Intrinsics.checkNotNullParameter(relDestFolder, "folderName");
                    File file1 = new File(parentFolder);
                    if (file1.exists()) {
                        if (new File(file1.getAbsolutePath() + File.separator + relDestFolder)
                                .mkdir()) file = new File(destFolder);
                        else file = null;
                    } else {
                        file = null;
                    }
                    if (file == null) return null;
                }

                String name = srcFile.getName();
                Intrinsics.checkNotNullExpressionValue(name, "srcFile.name");

                String filenameWithoutExtension = getFileNameWithoutExtension(name);


                String name2 = srcFile.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "srcFile.name");
                String fileNewName = filenameWithoutExtension + '.' +
                        getFileExtension(name2);
                Context context = DownloadManagerHolder.appContext;
                File dest = null;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                String srcFilePath2 = srcFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(srcFilePath2, "srcFile.absolutePath");
                // On Q and later the copy goes through MediaStore, because scoped storage
                // restricts direct writes to shared storage paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File srcFile2 = new File(srcFilePath2);
                    if (srcFile2.exists()) {
                        // bonusPath is destFolder relative to the external storage root, e.g.
                        // root/Download/Movies becomes Download/Movies, the form used for
                        // relative_path.
                        String bonusPath = destFolder.replace(Intrinsics.stringPlus(Environment.getExternalStorageDirectory().getAbsolutePath(), File.separator), "");
                        ContentResolver contentResolver = context.getContentResolver();
                        ContentValues contentValues = new ContentValues();
                        // Uniqueness is checked against the real folder under the storage root
                        // before any MediaStore entry is created.
                        String outFileName = getUniqueFileName(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + bonusPath, fileNewName);
                        contentValues.put("_display_name", outFileName);
                        String str = File.separator;
                        Intrinsics.checkNotNullExpressionValue(str, "separator");
                        Intrinsics.checkNotNullParameter(bonusPath, "$this$endsWith");
                        Intrinsics.checkNotNullParameter(str, "suffix");
                        // relative_path is stored with a trailing separator, which is appended
                        // here when missing.
                        boolean endsWith = bonusPath.endsWith(str);
                        String path = bonusPath;
                        if (!endsWith) {
                            path = Intrinsics.stringPlus(bonusPath, File.separator);
                        }
                        contentValues.put("mime_type", "video/*");
                        contentValues.put("relative_path", path);
                        // A lookup result of -1 means no entry matches this name and path.
                        int existingId = MediaStoreHelper.findMediaIdByNameAndPath(outFileName, path);
                        Uri uri;
                        // Reuse the existing MediaStore entry if there is one
                        if (existingId != -1) {
                            contentValues.put("_id", Integer.valueOf(existingId));
                            // An existing entry is written over through a content URI built from
                            // its id; the prepared values are only used when a new entry is
                            // inserted.
                            uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(existingId));
                        } else {
                            uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                        }
                        // insert may return null; in that case nothing is copied, and null is
                        // returned after logging.
                        if (uri != null) {
                            OutputStream outputStream2 = contentResolver.openOutputStream(uri);
                            FileInputStream fileInputStream = null;
                            try {
                                if (outputStream2 == null) {
                                    throw new IOException("No output stream for " + uri);
                                }
                                File file4 = new File(srcFilePath2);
                                fileInputStream = new FileInputStream(file4);
                                byte[] buffer = new byte[2048];
                                // Copies in 2048-byte chunks until read returns -1 at the end of
                                // the stream.
                                for (int read = fileInputStream.read(buffer); read != -1; read = fileInputStream.read(buffer)) {
                                    outputStream2.write(buffer, 0, read);
                                }
                                // The source is deleted only after every chunk was written; an
                                // earlier failure leaves it in place and dest stays null.
                                file4.delete();
                                StringBuilder append = new StringBuilder().append("moveFileAboveAndroidQ success: uri ").append(uri).append(" outFileName ").append(outFileName).append(' ');
                                Logger.log(append.append(MediaStoreHelper.findMediaIdByNameAndPath(outFileName, path)).append(' ').append(file4).append(" -> ").append(outFileName).toString());
                                // The returned File points to the public path that matches the
                                // entry's relative path and display name.
                                String str3 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + bonusPath + File.separator + outFileName;
                                dest = new File(str3);
                            } catch (Exception e) {
                                Logger.log("moveFileAboveAndroidQ failed: uri " + uri + " outFileName " + outFileName + " " + MediaStoreHelper.findMediaIdByNameAndPath(outFileName, path) + " " + srcFile2 + " -> " + outFileName);
                            } finally {
                                // Both streams are closed whether or not the copy succeeded; an
                                // exception from close goes to the outer catch.
                                if (outputStream2 != null) {
                                    outputStream2.close();
                                }
                                if (fileInputStream != null) {
                                    fileInputStream.close();
                                }
                            }
                            return dest;
                        }
                        Logger.log("moveFileAboveAndroidQ failed: uri " + uri + " outFileName " + outFileName + " " + MediaStoreHelper.findMediaIdByNameAndPath(outFileName, path) + " " + srcFile2 + " -> " + outFileName);
                        return dest;
                    }
                    return null;
                }
                // Before Q, the file is copied with ordinary streams into destFolder under a
                // unique name.
                File srcFile3 = new File(srcFilePath2);
                if (!srcFile3.exists()) return null;
                FileInputStream fileInputStream3 = null;
                FileOutputStream fileOutputStream = null;
                try {
                    Intrinsics.checkNotNullParameter(destFolder, "dstFolder");

                    File file5 = new File(destFolder + File.separator + helper.getUniqueFileName(destFolder, fileNewName));
                    fileInputStream3 = new FileInputStream(srcFilePath2);

                    fileOutputStream = new FileOutputStream(file5);
                    byte[] buffer2 = new byte[2048];
                    for (int read2 = fileInputStream3.read(buffer2); read2 != -1; read2 = fileInputStream3.read(buffer2)) {
                        fileOutputStream.write(buffer2, 0, read2);
                    }

                    String absolutePath = file5.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "dstFile.absolutePath");

                    // The new path is passed to MediaStoreHelper before the source is deleted; if
                    // that call throws, the source is kept and null is returned.
                    MediaStoreHelper.insertVideoIfMissing(absolutePath);
                    srcFile3.delete();
                    dest = file5;
                } catch (Exception ignored) {
                    // The move failed: null is returned
                } finally {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (fileInputStream3 != null) {
                        fileInputStream3.close();
                    }
                }
                return dest;
            } catch (Throwable thrown) {
                // sneakyThrow never returns; writing throw here lets the compiler see that the
                // method ends on this path.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring checked exceptions
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable, checked or not,
            // propagates without being wrapped.
            throw (T) thrown;
        }
    }
}
