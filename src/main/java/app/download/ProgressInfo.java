/*
 * Wraps one mutable percent with value equality: two instances are equal exactly when their
 * percent fields match, and hashCode returns the percent itself, so 42 hashes to 42.
 */
package app.download;

public final class ProgressInfo {
    public int percent;

    public ProgressInfo(int percent) {
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ProgressInfo) ? false : this.percent == ((ProgressInfo)other).percent;
        }
    }

    @Override
    public int hashCode() {
        return this.percent;
    }

    @Override
    public String toString() {
        return "ProgressInfo(percent=" + this.percent + ')';
    }
}
