package app.download;

import app.ads.runnables.NullChecks;

/**
 * Equality here covers every field, including the mutable id, downloaderId, percent and state.
 * Updating progress or state therefore changes equals and hashCode.
 */
public final class TaskInfo {
    public long id;

    public final long downloadInfoId;

    public int downloaderId;

    public int percent;

    public final String url;

    public DownloadState state;

    public final String outFilePath;

    public final void setState(DownloadState state) {
        this.state = state;
    }

    public TaskInfo(long id,
                    long downloadInfoId,
                    int downloaderId,
                    int percent,
                    String url,
                    DownloadState state,
                    String outFilePath) {
        // state is not checked here, yet hashCode calls state.hashCode(). A null state makes
        // hashCode throw.
        NullChecks.checkParameterNotNull(url, "url");
        NullChecks.checkParameterNotNull(outFilePath, "outFilePath");
        this.id = id;
        this.downloadInfoId = downloadInfoId;
        this.downloaderId = downloaderId;
        this.percent = percent;
        this.url = url;
        this.state = state;
        this.outFilePath = outFilePath;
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
        } else if(this.downloaderId != ((TaskInfo)other).downloaderId) {
            return false;
        } else if(this.percent != ((TaskInfo)other).percent) {
            return false;
        } else if(!NullChecks.areEqual(this.url, ((TaskInfo)other).url)) {
            return false;
        } else if(this.state != ((TaskInfo)other).state) {
            return false;
        } else {
            return NullChecks.areEqual(this.outFilePath, ((TaskInfo)other).outFilePath);
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.downloadInfoId);
        result = result * 31 + Integer.hashCode(this.downloaderId);
        result = result * 31 + Integer.hashCode(this.percent);
        result = result * 31 + this.url.hashCode();
        // Enum hashCode is identity-based and can differ between runs. Do not persist this hash.
        result = result * 31 + this.state.hashCode();
        return result * 31 + this.outFilePath.hashCode();
    }

    @Override
    public String toString() {
        return "TaskInfo(id=" + this.id + ", downloadInfoId=" + this.downloadInfoId + ", downloaderId=" + this.downloaderId + ", percent=" + this.percent + ", url=" + this.url + ", state=" + this.state + ", outFilePath=" + this.outFilePath + ')';
    }
}
