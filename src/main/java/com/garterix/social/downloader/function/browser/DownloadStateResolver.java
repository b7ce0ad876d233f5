/*
 * Looks up one download's current state by resource id, reading the download manager's latest list
 * snapshot on every call.
 */
package com.garterix.social.downloader.function.browser;

import b1.DownloadStateMapper;
import com.garterix.social.catcher.DownloadState;

import app.cache.DownloadManager2;
import app.cache.DownloadManagerHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

import app.download.DownloadInfo;

// Maps a resource id to the state of its download, or IDLE when no download matches.
public final class DownloadStateResolver extends Lambda implements Function1 {
    /**
     * The single instance that BrowserFragment installs as the catch state resolver.
     */
    public static final DownloadStateResolver INSTANCE = new DownloadStateResolver();

    public DownloadStateResolver() {
        // Arity 1: the function takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument fails with ClassCastException.
        String resourceId = (String) o;
        DownloadManager2 manager = DownloadManagerHolder.downloadManager;

        // Null until the LiveData has received a value; in that case the lookup falls through to
        // IDLE.
        List<DownloadInfo> downloads = manager.getDownloadList().getValue();
        if (downloads != null) {
            DownloadInfo match = null;
            for (DownloadInfo info : downloads) {
                // The first match wins when ids repeat, and Objects.equals lets a null id match
                // only a null resourceId. For example, with ids "a" and "b", asking for "b"
                // returns b's mapped state and asking for "c" returns IDLE.
                if (Objects.equals(resourceId, info.resource.resourceId)) {
                    match = info;
                    break;
                }
            }

            if (match != null) {
                return DownloadStateMapper.toCatchState(match.state);
            }
        }
        return DownloadState.IDLE;
    }

}
