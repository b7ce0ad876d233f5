/*
 * Mutable window description holding tag, manifest, index, position, seekability and a Timeline,
 * with lookups that locate a group index in the timeline's groupTimesUs for a given position. set
 * overwrites every field and returns this for chaining, and equals and hashCode cover all six
 * fields. Long.MIN_VALUE group entries get special handling in both lookups.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class TimelineWindow {
        @Nullable public Object manifest;
        @Nullable public Object tag;
        public int windowIndex;
        public long positionUs;
        public Timeline timeline;
        public boolean isSeekable;

        public TimelineWindow() {
            // Starting from Timeline.NONE keeps timeline non-null, which hashCode relies on.
            this.timeline = Timeline.NONE;
        }

        /**
         * windowIndex is always reset to 0, timeline to NONE and isSeekable to false, whatever the
         * arguments.
         */
        public final TimelineWindow set(@Nullable Object tag, @Nullable Object manifest, int firstPeriodIndex, long positionUs) {
            Timeline emptyTimeline = Timeline.NONE;
            this.manifest = manifest;
            this.tag = tag;
            this.windowIndex = 0;
            this.positionUs = positionUs;
            this.timeline = emptyTimeline;
            this.isSeekable = false;

            return this;
        }

        public final long getDurationUs() {
            // Throws NullPointerException when timeline is null; otherwise the result is always 0.
            Objects.requireNonNull(this.timeline);
            return 0L;
        }

        public final long getPeriodDurationUs(int periodIndex) {
            // An out-of-range index throws ArrayIndexOutOfBoundsException and a null group throws
            // NullPointerException; otherwise the result is always Long.MIN_VALUE + 1.
            Objects.requireNonNull(this.timeline.groups[periodIndex]);
            return -9223372036854775807L;
        }

        public final int getPeriodIndexForWindow(int windowIndex) {
            // The lookup only validates the index; any valid index returns 0.
            int[] states = this.timeline.groups[windowIndex].states;

            return 0;
        }

        public final int getNextPeriodIndex(long positionUs) {
            long windowPositionUs = this.positionUs;
            // Returns -1 when position is Long.MIN_VALUE, or when the window position is set (not
            // Long.MIN_VALUE + 1) and position has reached it.
            if (positionUs == -9223372036854775808L
                    || (windowPositionUs != -9223372036854775807L && positionUs >= windowPositionUs)) {
                return -1;
            }

            long[] timeUs = this.timeline.groupTimesUs;
            int index = 0;
            // Finds the first group time above position, stopping early at a Long.MIN_VALUE entry.
            // With times {0, 5000, 10000}, position 3000 gives index 1; position 12000 runs past
            // the end and yields -1.
            while (index < timeUs.length) {
                long adGroupTimeUs = timeUs[index];
                if (adGroupTimeUs == -9223372036854775808L) {
                    break;
                }

                if (positionUs < adGroupTimeUs) {
                    TimelineGroup group = this.timeline.groups[index];
                    break;
                }

                ++index;
            }

            return index < timeUs.length ? index : -1;
        }

        public final int getIndexOfPeriod(long positionUs) {
            long[] timeUs = this.timeline.groupTimesUs;
            long windowPositionUs = this.positionUs;

            // Scans from the last group back and returns the last group whose time is at or before
            // position. With times {0, 5000, 10000}, position 7000 gives index 1. A position of
            // Long.MIN_VALUE skips the loop and returns -1.
            for(int index = timeUs.length - 1; index >= 0 && positionUs != -9223372036854775808L; --index) {
                long adGroupTimeUs = timeUs[index];
                boolean reached;
                if (adGroupTimeUs == -9223372036854775808L) {
                    // A Long.MIN_VALUE group counts as reached only once position has reached a
                    // set window position.
                    reached = windowPositionUs != -9223372036854775807L && positionUs >= windowPositionUs;
                } else {
                    reached = positionUs >= adGroupTimeUs;
                }

                if (reached) {
                    TimelineGroup group = this.timeline.groups[index];
                    return index;
                }
            }

            return -1;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            } else if (obj != null && TimelineWindow.class.equals(obj.getClass())) {
                TimelineWindow that = (TimelineWindow) obj;
                boolean areEqual = Util.areEqual(this.manifest, that.manifest) &&
                        Util.areEqual(this.tag, that.tag) &&
                        Util.areEqual(this.timeline, that.timeline);
                return areEqual &&
                        this.windowIndex == that.windowIndex &&
                        this.positionUs == that.positionUs &&
                        this.isSeekable == that.isSeekable;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int result = this.manifest == null ? 0 : this.manifest.hashCode();
            // 217 equals 7 × 31, so this seeds the usual 31-multiplier chain with 7.
            result = 217 + result;
            result *= 31;
            int tagHash = this.tag == null ? 0 : this.tag.hashCode();

            // positionUs is folded by XOR-ing its high and low 32 bits. The 961 step is 31
            // squared, so it advances two multiplier slots at once before isSeekable and timeline
            // are mixed in.
            result = ((((((result + tagHash) * 31 + this.windowIndex) * 31 + (int) (this.positionUs ^ this.positionUs >>> 32)) * 961 + (this.isSeekable ? 1 : 0)) * 31) + this.timeline.hashCode());

            return result;
        }
    }
