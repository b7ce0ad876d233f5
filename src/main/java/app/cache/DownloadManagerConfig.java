/*
 * Immutable value holding how many downloads may run at once, with equality, hashing and text form
 * all based on that single count.
 */
package app.cache;

/**
 * The configuration of a DownloadManager.
 *
 * maxDownloadingItem: the number of items downloaded at the same time (5 by default).
 */
public final class DownloadManagerConfig {
    public static final DownloadManagerConfig DEFAULT = new DownloadManagerConfig(5);
    public final int maxDownloadingItem;

    public DownloadManagerConfig(int maxDownloadingItem) {
        this.maxDownloadingItem = maxDownloadingItem;
    }

    public DownloadManagerConfig() {
        // The no-argument constructor copies the count from DEFAULT, so it yields a config equal
        // to DEFAULT.
        this(DEFAULT.maxDownloadingItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadManagerConfig)) return false;

        DownloadManagerConfig that = (DownloadManagerConfig) o;

        return maxDownloadingItem == that.maxDownloadingItem;
    }

    @Override
    public int hashCode() {
        // The count itself serves as the hash, which matches equals comparing only that field.
        return maxDownloadingItem;
    }

    @Override
    public String toString() {
        return "DownloadManagerConfig(maxDownloadingItem=" + maxDownloadingItem + ")";
    }
}
