/*
 * Per-URL task record with a download-info id, a downloader number, a progress value, one source
 * URL, a state and an output path. Equality and hashing cover all seven fields, including the
 * mutable id, downloadId, progress and state. A task whose progress or state changes therefore
 * stops matching its earlier hash and equal partners.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class TaskInfo {
    public long id;

    public final long downloadInfoId;

    public int downloadId;

    public int progress;

    public final String url;

    public DownloadState state;

    public final String path;

    public final void setState(DownloadState state) {
        this.state = state;
    }

    /**
     * Parameter names differ from field names: downloaderId goes to downloadId, percent to
     * progress and outFilePath to path, and toString prints the parameter names. Only url and
     * outFilePath are null-checked.
     */
    public TaskInfo(long id,
                    long downloadInfoId,
                    int downloaderId,
                    int percent,
                    String url,
                    DownloadState state,
                    String outFilePath) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(outFilePath, "outFilePath");
        this.id = id;
        this.downloadInfoId = downloadInfoId;
        this.downloadId = downloaderId;
        this.progress = percent;
        this.url = url;
        this.state = state;
        this.path = outFilePath;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof TaskInfo)) {
            return false;
        } else if(this.id != ((TaskInfo)other).id) {
            return false;
        } else if(this.downloadInfoId != ((TaskInfo)other).downloadInfoId) {
            return false;
        } else if(this.downloadId != ((TaskInfo)other).downloadId) {
            return false;
        } else if(this.progress != ((TaskInfo)other).progress) {
            return false;
        } else if(!Intrinsics.areEqual(this.url, ((TaskInfo)other).url)) {
            return false;
        } else if(this.state != ((TaskInfo)other).state) {
            return false;
        } else {
            return Intrinsics.areEqual(this.path, ((TaskInfo)other).path);
        }
    }

    /**
     * Folds the fields with multiplier 31 in the order equals uses; state is dereferenced here, so
     * hashing needs a non-null state even though the constructor accepts null.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.downloadInfoId);
        result = result * 31 + Integer.hashCode(this.downloadId);
        result = result * 31 + Integer.hashCode(this.progress);
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.state.hashCode();
        return result * 31 + this.path.hashCode();
    }

    @Override
    public String toString() {
        return "TaskInfo(id=" + this.id + ", downloadInfoId=" + this.downloadInfoId + ", downloaderId=" + this.downloadId + ", percent=" + this.progress + ", url=" + this.url + ", state=" + this.state + ", outFilePath=" + this.path + ')';
    }
}
