/*
 * Audio processor that drops a fixed number of bytes at the start of a stream and holds back a
 * fixed-size tail, emitting only input that has moved past that tail. channelCount and sampleRate
 * act as start and end frame counts: onFlush turns them into remainingBytes to skip and into the
 * size of buffer, which stores the tail. queueInput skips first, then outputs held bytes followed
 * by new input while keeping the last buffer.length bytes. Only input with encoding 2 is accepted.
 */
package app.ads.loader;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PassthroughBuffer extends BaseAudioProcessor {

    public int channelCount;

    public int sampleRate;

    public byte[] buffer;

    public int remainingBytes;

    public boolean pendingFlush;

    public int pendingLength;

    /**
     * Counts frames rather than bytes: skipped bytes divided by bytesPerFrame, plus held bytes
     * dropped at end of stream while a flush is pending.
     */
    public long bytesWritten;

    public PassthroughBuffer() {
        this.buffer = Util.EMPTY_BYTES;
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledFormatException {

        if (inputAudioFormat.encoding != 2) {
            throw new UnhandledFormatException(inputAudioFormat);
        }

        this.pendingFlush = true;

        // With both counts at zero nothing is trimmed and NOT_SET is returned; pendingFlush
        // postpones sizing until the next flush.
        return (this.channelCount == 0 && this.sampleRate == 0) ? AudioFormat.NOT_SET : inputAudioFormat;
    }

    @Override
    public final void onQueueEndOfStream() {

        if (this.pendingFlush) {
            if (this.pendingLength > 0) {
                this.bytesWritten += this.pendingLength / inputFormat.bytesPerFrame;
            }

            this.pendingLength = 0;
        }
    }

    @Override
    public final void onFlush() {

        if (this.pendingFlush) {

            this.pendingFlush = false;

            buffer = new byte[this.sampleRate * inputFormat.bytesPerFrame];
            this.remainingBytes = this.channelCount * inputFormat.bytesPerFrame;
        }

        this.pendingLength = 0;
    }

    @Override
    public final void onReset() {
        this.buffer = Util.EMPTY_BYTES;
    }

    @Override
    public final ByteBuffer getOutput() {

        // Held bytes are released as one final buffer once the base class reports end of stream,
        // and isEnded stays false until that has happened.
        if (!super.isEnded() || this.pendingLength <= 0) {
            return super.getOutput();
        }

        ((Buffer) replaceOutputBuffer(this.pendingLength).put(this.buffer, 0, this.pendingLength)).flip();

        this.pendingLength = 0;

        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.pendingLength == 0;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {

        int position = inputBuffer.position();
        int limit = inputBuffer.limit();

        int remaining = limit - position;

        if (remaining == 0) {
            return;
        }

        int bytesConsumed = Math.min(remaining, this.remainingBytes);
        this.bytesWritten += bytesConsumed / inputFormat.bytesPerFrame;

        this.remainingBytes -= bytesConsumed;
        ((Buffer) inputBuffer).position(position + bytesConsumed);

        if (this.remainingBytes > 0) {
            return;
        }

        // Example: with 4 bytes per frame, a full 8-byte tail and 12 new bytes, output is 8+12-8 =
        // 12 bytes, made of all 8 held bytes and then 4 input bytes, and the last 8 input bytes
        // become the new tail.
        int inputAdjustedLength = remaining - bytesConsumed;
        int consumedBufferLength =
                this.pendingLength + inputAdjustedLength - buffer.length;
        ByteBuffer output = replaceOutputBuffer(consumedBufferLength);
        int numLengthToCopy = Util.constrain(consumedBufferLength, 0, this.pendingLength);
        output.put(this.buffer, 0, numLengthToCopy);
        int numInputBytesToCopy =
                Util.constrain(consumedBufferLength - numLengthToCopy, 0, inputAdjustedLength);

        ((Buffer) inputBuffer).limit(inputBuffer.position() + numInputBytesToCopy);
        output.put(inputBuffer);
        ((Buffer) inputBuffer).limit(limit);

        inputAdjustedLength -= numInputBytesToCopy;
        this.pendingLength -= numLengthToCopy;

        // Moves any held bytes that were not output to the front before the rest of the input is
        // appended.
        byte[] buffer = this.buffer;
        System.arraycopy(buffer, numLengthToCopy, buffer, 0, this.pendingLength);

        inputBuffer.get(this.buffer, this.pendingLength, inputAdjustedLength);
        this.pendingLength += inputAdjustedLength;

        ((Buffer) output).flip();
    }
}
