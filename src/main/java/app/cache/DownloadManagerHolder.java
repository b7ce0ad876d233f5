/*
 * Process-wide mutable slots for the download manager, its database helper and the app context;
 * FileUtils reads appContext and throws while it is null.
 */
package app.cache;

import android.content.Context;

import app.download.database.DBFuncHelper;

import com.garterix.social.downloader.DownloadManager;

public final class DownloadManagerHolder {
    public static boolean initialized = false;
    public static DownloadManager downloadManager = null;
    public static DBFuncHelper dbFuncHelper = null;
    public static Context appContext = null;

}
