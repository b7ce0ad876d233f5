/*
 * Holder with two shapes: built from an AudioTrack, it pairs the track with a fresh AudioTimestamp
 * and leaves every offset at zero; built from a buffer, it stores the given offsets, length and
 * payload buffer. source and payload hold whichever pair was given.
 */
package app.ads.loader;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

@RequiresApi(19)
public final class TimestampData {

    public final Object source;
    public final Object payload;
    public long startOffset;
    public long endOffset;
    public long length;

    public TimestampData(AudioTrack audioTrack) {
        this.source = audioTrack;
        this.payload = new AudioTimestamp();
    }

    public TimestampData(
            ByteBuffer buffer,
            long startOffset,
            long endOffset,
            long length,
            ByteBuffer payload) {
        this.source = buffer;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.length = length;
        this.payload = payload;
    }
}
