package com.garterix.social.downloader.function.browser;

import com.facebook.internal.m_2;
import com.garterix.social.catcher.DownloadState;

import app.cache.DownloadManager2;
import app.cache.DownloadManagerHolder;

import functions.ResultFunction;

import java.util.List;
import java.util.Objects;

import model.DownloadInfo;

import runtime.FunctionBase;

// Maps a resource id to the state of its download, or IDLE when no download matches.
public final class DownloadStateResolver extends FunctionBase implements ResultFunction {
    public static final DownloadStateResolver INSTANCE = new DownloadStateResolver();

    public DownloadStateResolver() {
        // The argument 1 is the function's arity; invoke takes one argument, the resource id.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String resourceId = (String) o;
        DownloadManager2 manager = DownloadManagerHolder.downloadManager;

        // getValue may be null before the download list has been posted, which falls through to
        // IDLE.
        List<DownloadInfo> downloads = manager.getDownloadList().getValue();
        if (downloads != null) {
            DownloadInfo match = null;
            // Stops at the first download whose media item id matches, so when duplicates exist
            // the earliest entry in the list decides the state.
            for (DownloadInfo info : downloads) {
                if (Objects.equals(resourceId, info.mediaItem.id)) {
                    match = info;
                    break;
                }
            }

            if (match != null) {
                return m_2.n(match.status);
            }
        }
        return DownloadState.IDLE;
    }

}
