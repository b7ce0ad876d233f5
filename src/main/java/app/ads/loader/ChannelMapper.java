/*
 * Audio processor that reorders, duplicates or drops channels of 2-byte samples. onConfigure
 * checks sourceIndices against the input format and decides whether remapping is needed, onFlush
 * makes those indices active, and remapBuffer copies each frame's chosen samples into the output
 * buffer. The order is configure, then flush, then remapBuffer, because activeIndices stays null
 * until a flush.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChannelMapper extends BaseAudioProcessor {
    @Nullable
    public int[] activeIndices;
    @Nullable
    public int[] sourceIndices;

    @Override
    public final void remapBuffer(ByteBuffer buffer) {
        int[] channelIndices = activeIndices;
        // Throws NullPointerException if called before any flush or after a reset.
        Objects.requireNonNull(channelIndices);
        int sourceOffset = buffer.position();
        int sourceLimit = buffer.limit();
        // Output size is the number of whole input frames times the output frame size. For
        // example, 12 bytes of two-channel input (4 bytes per frame) mapped to one channel (2
        // bytes per frame) gives 3 × 2 = 6 bytes.
        int newCount = ((sourceLimit - sourceOffset) / inputFormat.bytesPerFrame) * outputFormat.bytesPerFrame;
        ByteBuffer outputBuffer = replaceOutputBuffer(newCount);
        while (sourceOffset < sourceLimit) {
            for (int channelIndex : channelIndices) {
                // Channel i of the current frame starts 2 × i bytes into it. Output order follows
                // channelIndices, so {1, 0} swaps a stereo pair and a repeated index duplicates
                // that channel.
                outputBuffer.putShort(buffer.getShort(sourceOffset + 2 * channelIndex));
            }
            sourceOffset += inputFormat.bytesPerFrame;
        }
        ((Buffer) buffer).position(sourceLimit);
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public final void onFlush() {
        // A configuration only takes effect at flush, so buffers already in flight keep the
        // previous mapping.
        this.activeIndices = this.sourceIndices;
    }

    @Override
    public final void onReset() {
        this.activeIndices = null;
        this.sourceIndices = null;
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledFormatException {
        int[] channelIndices = this.sourceIndices;
        if (channelIndices == null) {
            // With no indices configured the processor reports itself inactive by returning
            // NOT_SET.
            return AudioFormat.NOT_SET;
        } else if (inputAudioFormat.encoding != 2) {
            throw new UnhandledFormatException(inputAudioFormat);
        } else {
            // Remapping is active if the channel count changes or any index is out of identity
            // order. On stereo input {0, 1} stays inactive and returns NOT_SET, while {1, 0}
            // becomes active at index 0.
            boolean active = inputAudioFormat.channelCount != channelIndices.length;
            int idx = 0;
            while (idx < channelIndices.length) {
                int channelIndex = channelIndices[idx];
                // An index that names a channel the input lacks rejects the whole format.
                if (channelIndex >= inputAudioFormat.channelCount) {
                    throw new UnhandledFormatException(inputAudioFormat);
                }
                active |= (channelIndex != idx);
                ++idx;
            }
            // The output keeps the input sample rate, and its channel count is the length of the
            // index array.
            return active ? new AudioFormat(inputAudioFormat.sampleRate, channelIndices.length, 2) : AudioFormat.NOT_SET;
        }
    }
}
