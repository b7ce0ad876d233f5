/*
 * Seek index built from two parallel arrays of equal length. A seek target is answered with the
 * surrounding pair of points, found by binary search over positionsUs. Empty arrays make the map
 * unseekable, and every seek then yields the START entry twice.
 */
package app.ads.loader;

public final class SeekPointMap implements SeekIndex {
    public final boolean seekable;
    public final long[] timesUs;
    public final long durationUs;
    public final long[] positionsUs;

    public SeekPointMap(long[] timesUs, long[] positionsUs, long durationMs) {
        int length = timesUs.length;
        int length2 = positionsUs.length;
        // Entry n of one array pairs with entry n of the other, so the two lengths have to match.
        com.google.android.gms.internal.ads.d_2.e(length == length2);
        this.seekable = length2 > 0;
        // Prepend an entry at zero when the first point does not start there.
        if (this.seekable && positionsUs[0] > 0L) {
            int n2 = length2 + 1;
            // New arrays are zero-filled, so copying from index 1 leaves index 0 as the (0, 0)
            // entry. For example, positions [500, 900] become [0, 500, 900].
            long[] timesToUse = new long[n2];
            long[] positionsToUse = new long[n2];
            System.arraycopy(timesUs, 0, timesToUse, 1, length2);
            System.arraycopy(positionsUs, 0, positionsToUse, 1, length2);
            this.timesUs = timesToUse;
            this.positionsUs = positionsToUse;
        } else {
            this.timesUs = timesUs;
            this.positionsUs = positionsUs;
        }
        this.durationUs = durationMs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long targetTimeUs) {
        SeekPointEntry startPoint;
        SeekPointEntry endPoint;
        if (this.seekable) {
            int n2 = Util.binarySearchFloor(this.positionsUs, targetTimeUs, true, true);
            long pointTimeUs = this.positionsUs[n2];
            startPoint = new SeekPointEntry(pointTimeUs, this.timesUs[n2]);
            // A target that differs from the found point and is not at the last point gets the
            // found point and the next one. Otherwise the found point is returned as both ends.
            // For example, if index 1 of [0, 500, 900] is found for target 700, the pair is 500
            // and 900.
            if (pointTimeUs != targetTimeUs && n2 != this.positionsUs.length - 1) {
                int next = n2 + 1;
                endPoint = new SeekPointEntry(this.positionsUs[next], this.timesUs[next]);
                return new SeekPointPair(startPoint, endPoint);
            }
            return new SeekPointPair(startPoint, startPoint);
        }
        startPoint = SeekPointEntry.START;
        endPoint = startPoint;
        return new SeekPointPair(startPoint, endPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }
}
