/*
 * Binary-searches a media stream for the byte position that matches a seek time. setSegment starts
 * a search state, and findTarget repeatedly reads at the next estimated position, asks the index
 * reader which side of the target it landed on, and narrows the floor and ceiling. It stops when
 * the range is small or a match is found. Each step either skips forward within the current input
 * or asks the caller to seek by storing a position in Storage and returning 1. reset ends the
 * search and notifies the reader.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import seek.Storage;

public class SegmentIndex {

    public final IndexReader indexReader;

    /**
     * Once the floor and ceiling positions are within this many bytes of each other, the search
     * stops and seeks to the floor.
     */
    public final int minimumSearchRange;

    public final DataSpec dataSource;

    @Nullable
    public Segment currentSegment;

    public SegmentIndex(
            SegmentSource segmentSource,
            IndexReader indexReader,
            long offset,
            long endOffset,
            long duration,
            long startPosition,
            long endPosition,
            int minimumSearchRange) {
        this.indexReader = indexReader;
        this.minimumSearchRange = minimumSearchRange;
        this.dataSource =
                new DataSpec(segmentSource, offset, endOffset, duration, startPosition, endPosition);
    }

    /**
     * Skips only forward and at most 256 KiB: from position 1000 to 5000 it skips 4000 bytes and
     * returns true, but toward 500 it returns false and the caller must seek.
     */
    public static final boolean skip(ExtractorInput input, long endPosition) {
        long length = endPosition - input.getPosition();

        if (length < 0 || length > 256 * 1024) {
            return false;
        }

        ((ExtractorInputBuffer) input).skipFully((int) length, false);

        return true;
    }

    public final void setSegment(long seekTimeUs) {

        // A repeat call with the same time keeps the current search progress rather than
        // restarting it.
        if ((this.currentSegment != null &&
                this.currentSegment.seekTimeUs == seekTimeUs)) {
            return;
        }

        this.currentSegment =
                new Segment(
                        seekTimeUs,
                        this.dataSource.seeker.timeUsToTargetTime(seekTimeUs),
                        this.dataSource.floorTime,
                        this.dataSource.ceilingTime,
                        this.dataSource.floorPosition,
                        this.dataSource.ceilingPosition);
    }

    public final boolean hasSegment() {
        return currentSegment != null;
    }

    public final void reset() {
        currentSegment = null;
        indexReader.onSeekFinished();
    }

    public static final int checkPosition(
            ExtractorInput input, long position, Storage Storage) {
        // 0 means reading can continue from where the input is; 1 means the caller must seek to
        // the position written into Storage.
        if (position == input.getPosition()) {
            return 0;
        } else {
            Storage.position = position;
            return 1;
        }
    }

    public final int findTarget(ExtractorInput input, Storage Storage) {
        while (true) {
            Segment segment = this.currentSegment;
            com.google.android.gms.internal.ads.d_2.r(segment);

            long start = segment.floorPosition;
            long end = segment.ceilingPosition;
            long cachePosition = segment.nextSearchPosition;

            // A range at or under minimumSearchRange ends the search and falls back to the floor
            // position.
            if ((end - start) <= minimumSearchRange) {
                reset();
                return checkPosition(input, start, Storage);
            }

            // If the next probe lies behind the input or too far ahead, a seek there is requested,
            // and the search resumes on the next call with the segment still set.
            if (!skip(input, cachePosition)) {
                return checkPosition(input, cachePosition, Storage);
            }

            // The peek position is reset so that the reader scans from the current read position.
            input.resetPeekPosition();
            IndexResult result = this.indexReader.searchForTimestamp(input, segment.targetTime);
            int resultType = result.type;

            // -2 raises the lower bound, -1 lowers the upper bound, -3 stops at the next search position.
            switch (resultType) {
                case -2:
                    long timeUs = result.timestamp;
                    long position = result.position;
                    segment.floorTime = timeUs;
                    segment.floorPosition = position;
                    segment.nextSearchPosition = Segment.calculateNextSearchPosition(segment.targetTime,
                            segment.floorTime, segment.ceilingTime, segment.floorPosition, segment.ceilingPosition,
                            segment.approxBytesPerFrame);
                    break;
                case -1:
                    timeUs = result.timestamp;
                    position = result.position;
                    segment.ceilingTime = timeUs;
                    segment.ceilingPosition = position;
                    segment.nextSearchPosition = Segment.calculateNextSearchPosition(segment.targetTime,
                            segment.floorTime, segment.ceilingTime, segment.floorPosition, segment.ceilingPosition,
                            segment.approxBytesPerFrame);
                    break;
                case -3:
                    reset();
                    return checkPosition(input, cachePosition, Storage);
                default:
                    // A match: skip to it when it is close, then end the search; checkPosition
                    // still requests a seek if the skip could not reach it.
                    skip(input, result.position);
                    reset();
                    return checkPosition(input, result.position, Storage);
            }
        }
    }
}
