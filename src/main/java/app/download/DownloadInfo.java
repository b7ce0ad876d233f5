/*
 * Record for one download: its resource, current state, progress, output file, a creation value
 * and a social type. Identity is the id alone, so records with equal ids but different state or
 * progress compare equal and hash alike.
 */
package app.download;

public final class DownloadInfo {
    public long id;

    public final Resource resource;

    public DownloadState state;

    public final ProgressInfo progressInfo;

    public final DownloadFile output;
    public final long created;
    public final int socialType;

    public final void setState(DownloadState state) {
        this.state = state;
    }

    public DownloadInfo(long id,
        Resource resource,
        DownloadState state,
        ProgressInfo progressInfo,
        DownloadFile output,
        long created,
        int socialType) {
        this.id = id;
        this.resource = resource;
        this.state = state;
        this.progressInfo = progressInfo;
        this.output = output;
        this.created = created;
        this.socialType = socialType;
    }

    /**
     * Shallow copy: the new record shares the same Resource, ProgressInfo and DownloadFile
     * objects, so changing progressInfo.percent on the copy changes the original too.
     */
    public final DownloadInfo copy() {
        return new DownloadInfo(id, resource, state, progressInfo, output, created, socialType);
    }

    /**
     * Any other type falls back to Object identity, which gives false; id must stay fixed while
     * the record is in a hash-based collection.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof DownloadInfo ? this.id == ((DownloadInfo)other).id : super.equals(other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "DownloadInfo(id=" + this.id + ", resource=" + this.resource + ", state=" + this.state + ", progressInfo=" + this.progressInfo + ", output=" + this.output + ", created=" + this.created + ", socialType=" + this.socialType + ')';
    }
}
