/*
 * Seek map for a progressive stream whose data range comes from the source info; it reports no end
 * position.
 */
package media.progressive;

import media.extractor.BaseSeekMap;
import media.source.StreamInfo;

/** A {@link SeekMap} implementation. */
public final class ProgressiveSeekMap extends BaseSeekMap implements SeekMap {

    public ProgressiveSeekMap(long periodDuration, long dataStartPadding, StreamInfo.SourceInfo inputInfo) {
        super(periodDuration, dataStartPadding, inputInfo.dataStart, inputInfo.dataEnd);
    }

    @Override
    public long getTimeUs(long position) {
        // Times are derived from the byte position relative to the inherited dataStart and dataEnd
        // bounds.
        return BaseSeekMap.adjustTimeUs(position, dataStart, dataEnd);
    }

    @Override
    public long getDataEndPosition() {
        // No known end position.
        return -1L;
    }

}
