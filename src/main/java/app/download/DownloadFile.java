/*
 * Holds one output file's absolute path, duration and folder path, and gives them value equality,
 * a matching hash and a text form. The fields are public and writable, so equality and the hash
 * follow their current values.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFile {
    public String absolutePath;
    public long duration;

    public String folderPath;

    /**
     * A null path or folder throws here, so equals and hashCode can call methods on them without a
     * null test; duration is unchecked.
     */
    public DownloadFile(String absolutePath, long duration, String folderPath) {
        Intrinsics.checkNotNullParameter(absolutePath, "absolutePath");
        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        this.absolutePath = absolutePath;
        this.duration = duration;
        this.folderPath = folderPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadFile)) {
            return false;
        } else if (!Intrinsics.areEqual(this.absolutePath, ((DownloadFile) other).absolutePath)) {
            return false;
        } else if (this.duration != ((DownloadFile) other).duration) {
            return false;
        } else {
            return Intrinsics.areEqual(this.folderPath, ((DownloadFile) other).folderPath);
        }
    }

    /**
     * Folds the fields with multiplier 31 in declaration order; for example, duration 5 adds
     * Long.hashCode(5) = 5.
     */
    @Override
    public int hashCode() {
        int result = this.absolutePath.hashCode();
        result = result * 31 + Long.hashCode(this.duration);
        return result * 31 + this.folderPath.hashCode();
    }

    @Override
    public String toString() {
        return "FileInfo(absolutePath=" + this.absolutePath + ", duration=" + this.duration + ", folderPath=" + this.folderPath + ')';
    }
}
