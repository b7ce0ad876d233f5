/*
 * Decodes protobuf wire-format data spread across a sequence of ByteBuffers, taking the next
 * buffer from the iterator only when the current one is used up. Positions are long cursors
 * (bufferStart, bufferPos, bufferLimit) into the current buffer. bytesBeforeBuffer counts bytes
 * consumed in earlier buffers, so total progress is bytesBeforeBuffer + bufferPos - bufferStart.
 * Most reads try a fast path inside the current buffer and fall back to byte-by-byte reads that
 * can cross buffers. pushLimit and popLimit bound nested messages by clamping totalLength, so
 * isAtEnd and readTag stop at the limit.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.y1_2;

import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferCodedReader extends CodedReader {
    public final Iterable<ByteBuffer> bufferIterable;
    public final Iterator<ByteBuffer> bufferIterator;
    /**
     * Bytes consumed in all previous buffers, increased only in advanceBuffer.
     */
    public int bytesBeforeBuffer;
    public ByteBuffer currentBuffer;
    /**
     * bufferStart, bufferPos and bufferLimit all carry the same base value added in advanceBuffer,
     * so only their differences are byte counts.
     */
    public long bufferPos;
    public long bufferStart;
    public long bufferLimit;
    /**
     * End of readable input counted from the start. While a limit is pushed it is lowered to
     * currentLimit, and the amount cut is kept in bufferSizeOverflow so popLimit can restore it.
     */
    public int totalLength;
    /**
     * Absolute byte offset set by pushLimit; Integer.MAX_VALUE means no limit is in force.
     */
    public int currentLimit = Integer.MAX_VALUE;
    public int bufferSizeOverflow;
    /**
     * Tag from the most recent readTag, or 0 at end of input; checkLastTagWas compares against it
     * when a group ends.
     */
    public int lastTag;

    /**
     * A totalLength of 0 installs the empty buffer without calling next(), so an empty iterable is
     * never advanced; otherwise the first buffer is loaded eagerly.
     */
    public ByteBufferCodedReader(Iterable<ByteBuffer> bufferIterable, int totalLength) {
        this.totalLength = totalLength;
        this.bufferIterable = bufferIterable;
        this.bufferIterator = this.bufferIterable.iterator();
        this.bytesBeforeBuffer = 0;
        if (this.totalLength == 0) {
            this.currentBuffer = CodecConstants.EMPTY_BUFFER;
            this.bufferPos = 0L;
            this.bufferStart = 0L;
            this.bufferLimit = 0L;
            return;
        }
        advanceBuffer();
    }

    /**
     * Refills only when the current buffer is exhausted; refillBuffer throws a truncated error if
     * no buffers remain.
     */
    public final byte readRawByte() {
        if (this.bufferLimit - this.bufferPos == 0) {
            refillBuffer();
        }
        long pos = this.bufferPos;
        this.bufferPos = 1 + pos;
        return y1_2.s(pos);
    }

    @Override
    public final int readTag() {
        try {
            if (isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            this.lastTag = readRawVarint32();
            if (this.lastTag >>> 3 != 0) {
                return this.lastTag;
            }
            throw InvalidMessageException.invalidTag();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void checkLastTagWas(int i) {
        try {
            if (this.lastTag != i) {
                throw InvalidMessageException.invalidEndTag();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean skipField(int i) throws InvalidMessageException {
        int nestedTag;
        switch (i & 7) {
            case 0:
                // A varint is at most 10 bytes; a byte that is non-negative has its top bit clear
                // and ends it.
                for (int attempt = 0; attempt < 10; attempt++) {
                    if (readRawByte() >= 0) {
                        return true;
                    }
                }
                throw InvalidMessageException.malformedVarint();
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            // Start group: nested fields are skipped until end of input (tag 0) or an end-group
            // tag, and the last tag must be the end-group tag for the same field number. For
            // example, field 5 opens with tag 43 and must close with 44; stopping at tag 0 fails
            // that check.
            case 3:
                do {
                    nestedTag = readTag();
                    if (nestedTag == 0) {
                        break;
                    }
                } while (skipField(nestedTag));
                checkLastTagWas(i >>> 3 << 3 | 4);
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            // Wire types 6 and 7 are undefined and raise InvalidWireTypeException.
            default:
                int marker = InvalidMessageException.MARKER;
                throw new InvalidWireTypeException();
        }
    }

    /**
     * The bound on i equals what getBytesUntilLimit returns, so a skip cannot pass a pushed limit.
     * The loop crosses as many buffers as needed: skipping 10 with 4 left in the current buffer
     * moves 4, refills, then moves 6.
     */
    public final void skipRawBytes(int i) throws InvalidMessageException {
        if (i >= 0 && i <= ((this.totalLength - this.bytesBeforeBuffer) - this.bufferPos) + this.bufferStart) {
            int remaining = i;
            while (remaining > 0) {
                if (this.bufferLimit - this.bufferPos == 0) {
                    refillBuffer();
                }
                int chunk = Math.min(remaining, (int) (this.bufferLimit - this.bufferPos));
                remaining -= chunk;
                this.bufferPos += chunk;
            }
            return;
        }
        if (i < 0) {
            throw InvalidMessageException.negativeSize();
        }
        throw InvalidMessageException.truncated();
    }

    @Override
    public final double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final long readUInt64() {
        return readRawVarint64();
    }

    @Override
    public final long readInt64() {
        return readRawVarint64();
    }

    @Override
    public final int readInt32() {
        return readRawVarint32();
    }

    @Override
    public final long readFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public final int readFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final boolean readBool() {
        return readRawVarint64() != 0;
    }

    @Override
    public final String readString() {
        try {
            byte[] bytes;
            int size = readRawVarint32();
            if (size > 0 && size <= this.bufferLimit - this.bufferPos) {
                byte[] direct = new byte[size];
                y1_2.r(this.bufferPos, direct, 0L, size);
                String str = new String(direct, CodecConstants.CHARSET);
                this.bufferPos += size;
                return str;
            }
            if (size > 0 && size <= getBytesUntilLimit()) {
                byte[] copied = new byte[size];
                readRawBytes(copied, 0, size);
                bytes = copied;
            } else {
                if (size == 0) {
                    return "";
                }
                if (size < 0) {
                    throw InvalidMessageException.negativeSize();
                }
                throw InvalidMessageException.truncated();
            }
            return new String(bytes, CodecConstants.CHARSET);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String readStringRequireUtf8() {
        try {
            int size = readRawVarint32();
            if (size > 0 && size <= this.bufferLimit - this.bufferPos) {
                // Offset from the buffer's start position; the base value cancels because both
                // cursors carry it.
                int offset = (int) (this.bufferPos - this.bufferStart);
                Utf8Decoder decoder = Utf8Support.DECODER;
                String str;
                if (this.currentBuffer.hasArray()) {
                    int arrayOffset = this.currentBuffer.arrayOffset();
                    str = decoder.decode(this.currentBuffer.array(), arrayOffset + offset, size);
                } else {
                    str = this.currentBuffer.isDirect()
                            ? Utf8Decoder.decodeBuffer(this.currentBuffer, offset, size)
                            : Utf8Decoder.decodeBuffer(this.currentBuffer, offset, size);
                }
                this.bufferPos += size;
                return str;
            }
            if (size >= 0 && size <= getBytesUntilLimit()) {
                byte[] bytes = new byte[size];
                readRawBytes(bytes, 0, size);
                return Utf8Support.DECODER.decode(bytes, 0, size);
            }
            if (size == 0) {
                return "";
            }
            if (size <= 0) {
                throw InvalidMessageException.negativeSize();
            }
            throw InvalidMessageException.truncated();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Bounds readBytes() {
        try {
            Bounds bounds;
            int size = readRawVarint32();
            if (size > 0 && size <= this.bufferLimit - this.bufferPos) {
                byte[] bytes = new byte[size];
                y1_2.r(this.bufferPos, bytes, 0L, size);
                this.bufferPos += size;
                bounds = new ByteSequence(bytes);
            } else if (size > 0 && size <= getBytesUntilLimit()) {
                byte[] bytes = new byte[size];
                readRawBytes(bytes, 0, size);
                bounds = new ByteSequence(bytes);
            } else if (size == 0) {
                bounds = Bounds.EMPTY;
            } else if (size < 0) {
                throw InvalidMessageException.negativeSize();
            } else {
                throw InvalidMessageException.truncated();
            }
            return bounds;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int readUInt32() {
        return readRawVarint32();
    }

    @Override
    public final int readEnum() {
        return readRawVarint32();
    }

    @Override
    public final int readSFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public final int readSInt32() {
        return CodedReader.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() {
        return CodedReader.decodeZigZag64(readRawVarint64());
    }

    @Override
    public final int pushLimit(int i) throws InvalidMessageException {
        if (i < 0) {
            throw InvalidMessageException.negativeSize();
        }
        int newLimit = getTotalBytesRead() + i;
        int oldLimit = this.currentLimit;
        if (newLimit > oldLimit) {
            throw InvalidMessageException.truncated();
        }
        this.currentLimit = newLimit;
        updateLimit();
        return oldLimit;
    }

    @Override
    public final boolean isAtEnd() {
        return (((long) this.bytesBeforeBuffer) + this.bufferPos) - this.bufferStart == ((long) this.totalLength);
    }

    @Override
    public final int getTotalBytesRead() {
        return (int) ((((long) this.bytesBeforeBuffer) + this.bufferPos) - this.bufferStart);
    }

    @Override
    public final void popLimit(int i) {
        this.currentLimit = i;
        updateLimit();
    }

    /**
     * Throws truncated when a read needs more bytes but the iterator has no further buffer.
     */
    public final void refillBuffer() {
        try {
            if (this.bufferIterator.hasNext()) {
                advanceBuffer();
                return;
            }
            throw InvalidMessageException.truncated();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void advanceBuffer() {
        this.currentBuffer = this.bufferIterator.next();
        // Bytes consumed in the outgoing buffer are added before the cursors are reset; on the
        // first call both cursors are 0, so nothing is added.
        this.bytesBeforeBuffer += (int) (this.bufferPos - this.bufferStart);
        this.bufferStart = this.currentBuffer.position();
        this.bufferPos = this.bufferStart;
        this.bufferLimit = this.currentBuffer.limit();
        // shift positions into raw memory addresses of the buffer
        long baseAddress = y1_2.c.y(this.currentBuffer, y1_2.g);
        this.bufferStart += baseAddress;
        this.bufferPos = this.bufferStart;
        this.bufferLimit += baseAddress;
    }

    /**
     * Checks the whole length against the pushed limit first, then copies chunk by chunk,
     * refilling whenever the current buffer runs out.
     */
    public final void readRawBytes(byte[] dest, int offset, int length) throws InvalidMessageException {
        if (length <= getBytesUntilLimit()) {
            int remaining = length;
            while (remaining > 0) {
                if (this.bufferLimit - this.bufferPos == 0) {
                    refillBuffer();
                }
                int chunk = Math.min(remaining, (int) (this.bufferLimit - this.bufferPos));
                long chunkLength = chunk;
                y1_2.r(this.bufferPos, dest, length - remaining, chunkLength);
                remaining -= chunk;
                this.bufferPos += chunkLength;
            }
            return;
        }
        if (length > 0) {
            throw InvalidMessageException.truncated();
        }
    }

    /**
     * The fast path runs only when at least 10 bytes, the longest varint, remain in the current
     * buffer, so it needs no bounds checks; otherwise the slow path is used. Each step XORs in the
     * next byte shifted 7 bits further, the sign of the running value shows whether that byte had
     * its top bit set, and a constant XOR clears the sign-extension and continuation bits folded
     * in so far.
     */
    public final int readRawVarint32() {
        long pos = this.bufferPos;
        if (this.bufferLimit != pos) {
            long next = 1 + pos;
            byte first = y1_2.s(pos);
            if (first >= 0) {
                this.bufferPos++;
                return first;
            }
            if (this.bufferLimit - this.bufferPos >= 10) {
                long cursor = next + 1;
                int value = first ^ (y1_2.s(next) << 7);
                int result;
                // Example for bytes 0xAC 0x02: first is 0xFFFFFFAC, XOR 0x100 gives 0xFFFFFEAC,
                // which is negative, so the second byte ended the varint, and XOR with -128
                // (0xFFFFFF80) leaves 0x12C, which is 300.
                if (value < 0) {
                    result = value ^ (-128);
                } else {
                    long ahead = cursor + 1;
                    int value2 = value ^ (y1_2.s(cursor) << 14);
                    if (value2 >= 0) {
                        result = value2 ^ 16256;
                        cursor = ahead;
                    } else {
                        cursor = ahead + 1;
                        int value3 = value2 ^ (y1_2.s(ahead) << 21);
                        if (value3 < 0) {
                            result = value3 ^ (-2080896);
                        } else {
                            ahead = cursor + 1;
                            byte fifth = y1_2.s(cursor);
                            result = value3 ^ (fifth << 28) ^ 266354560;
                            // Bits above 32 are dropped for an int, so bytes six to ten are only
                            // stepped over while their top bit is set. If the tenth byte still has
                            // its top bit set, the slow path rereads from bufferPos and throws
                            // malformedVarint.
                            if (fifth < 0) {
                                cursor = ahead + 1;
                                if (y1_2.s(ahead) < 0) {
                                    ahead = cursor + 1;
                                    if (y1_2.s(cursor) < 0) {
                                        cursor = ahead + 1;
                                        if (y1_2.s(ahead) < 0) {
                                            ahead = cursor + 1;
                                            if (y1_2.s(cursor) < 0) {
                                                cursor = ahead + 1;
                                                if (y1_2.s(ahead) < 0) {
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = ahead;
                                            }
                                        }
                                    } else {
                                        cursor = ahead;
                                    }
                                }
                            } else {
                                cursor = ahead;
                            }
                        }
                    }
                }
                // The cursor is committed only on success, so the slow-path fallback starts again
                // from the varint's first byte.
                this.bufferPos = cursor;
                return result;
            }
        }
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Same scheme as readRawVarint32, using long arithmetic from the fifth byte on and keeping all
     * 64 bits. Only a tenth byte with its top bit set falls back to the slow path, which then
     * rejects it.
     */
    public final long readRawVarint64() {
        long pos = this.bufferPos;
        if (this.bufferLimit != pos) {
            long next = 1 + pos;
            byte first = y1_2.s(pos);
            if (first >= 0) {
                this.bufferPos++;
                return first;
            }
            if (this.bufferLimit - this.bufferPos >= 10) {
                long cursor = next + 1;
                int value = first ^ (y1_2.s(next) << 7);
                long result;
                if (value >= 0) {
                    long ahead = cursor + 1;
                    int value2 = value ^ (y1_2.s(cursor) << 14);
                    if (value2 >= 0) {
                        result = value2 ^ 16256;
                        cursor = ahead;
                    } else {
                        cursor = ahead + 1;
                        int value3 = value2 ^ (y1_2.s(ahead) << 21);
                        if (value3 < 0) {
                            result = value3 ^ (-2080896);
                        } else {
                            ahead = cursor + 1;
                            long wide = value3 ^ ((long) y1_2.s(cursor) << 28);
                            if (wide < 0) {
                                cursor = ahead + 1;
                                long wide2 = wide ^ ((long) y1_2.s(ahead) << 35);
                                if (wide2 < 0) {
                                    result = wide2 ^ (-34093383808L);
                                } else {
                                    ahead = cursor + 1;
                                    wide = wide2 ^ ((long) y1_2.s(cursor) << 42);
                                    if (wide >= 0) {
                                        result = wide ^ 4363953127296L;
                                        cursor = ahead;
                                    } else {
                                        cursor = ahead + 1;
                                        wide2 = wide ^ ((long) y1_2.s(ahead) << 49);
                                        if (wide2 >= 0) {
                                            ahead = cursor + 1;
                                            result = (wide2 ^ ((long) y1_2.s(cursor) << 56)) ^ 71499008037633920L;
                                            if (result < 0) {
                                                cursor = 1 + ahead;
                                                if (y1_2.s(ahead) < 0) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = ahead;
                                            }
                                        } else {
                                            result = wide2 ^ (-558586000294016L);
                                        }
                                    }
                                }
                            } else {
                                result = wide ^ 266354560L;
                                cursor = ahead;
                            }
                        }
                    }
                } else {
                    result = value ^ (-128);
                }
                this.bufferPos = cursor;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    /**
     * Reads at most 10 bytes, at shifts 0 to 63, each contributing its low 7 bits. It crosses
     * buffers through readRawByte and throws malformedVarint if the tenth byte still has its top
     * bit set.
     */
    public final long readRawVarint64SlowPath() {
        try {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = readRawByte();
                result |= ((long) (b & Byte.MAX_VALUE)) << shift;
                if ((b & 128) == 0) {
                    return result;
                }
            }
            throw InvalidMessageException.malformedVarint();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Little-endian: the first byte is the least significant. The fallback relies on Java
     * evaluating operands left to right, so the four readRawByte calls consume bytes in order even
     * across a buffer boundary.
     */
    public final int readRawLittleEndian32() {
        long limit = this.bufferLimit;
        long pos = this.bufferPos;
        if (limit - pos >= 4) {
            this.bufferPos = pos + 4;
            return (y1_2.s(pos) & 255) | ((y1_2.s(1 + pos) & 255) << 8) | ((y1_2.s(2 + pos) & 255) << 16) | ((y1_2.s(pos + 3) & 255) << 24);
        }
        return (readRawByte() & 255) | ((readRawByte() & 255) << 8) | ((readRawByte() & 255) << 16) | ((readRawByte() & 255) << 24);
    }

    /**
     * Same as the 32-bit read with eight bytes; the first byte lands in bits 0 to 7.
     */
    public final long readRawLittleEndian64() {
        long limit = this.bufferLimit;
        long pos = this.bufferPos;
        if (limit - pos >= 8) {
            this.bufferPos = pos + 8;
            return (y1_2.s(pos) & 255L) | ((y1_2.s(1 + pos) & 255L) << 8) | ((y1_2.s(2 + pos) & 255L) << 16) | ((y1_2.s(3 + pos) & 255L) << 24) | ((y1_2.s(4 + pos) & 255L) << 32) | ((y1_2.s(5 + pos) & 255L) << 40) | ((y1_2.s(6 + pos) & 255L) << 48) | ((y1_2.s(pos + 7) & 255L) << 56);
        }
        return (readRawByte() & 255L) | ((readRawByte() & 255L) << 8) | ((readRawByte() & 255L) << 16) | ((readRawByte() & 255L) << 24) | ((readRawByte() & 255L) << 32) | ((readRawByte() & 255L) << 40) | ((readRawByte() & 255L) << 48) | ((readRawByte() & 255L) << 56);
    }

    /**
     * Restores any length cut by an earlier limit, then cuts it again to currentLimit if needed,
     * keeping the cut in bufferSizeOverflow. Example: totalLength 100 with currentLimit 50 gives
     * totalLength 50 and overflow 50; popping back to Integer.MAX_VALUE gives 100 and overflow 0.
     */
    public final void updateLimit() {
        this.totalLength += this.bufferSizeOverflow;
        int i = this.totalLength;
        if (i <= this.currentLimit) {
            this.bufferSizeOverflow = 0;
            return;
        }
        this.bufferSizeOverflow = i - this.currentLimit;
        this.totalLength -= this.bufferSizeOverflow;
    }

    /**
     * Bytes left before totalLength, and so before any pushed limit, including bytes in buffers
     * not yet loaded.
     */
    public final int getBytesUntilLimit() {
        return (int) (((this.totalLength - this.bytesBeforeBuffer) - this.bufferPos) + this.bufferStart);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(...), so the compiler sees that path end. The unchecked cast
        // lets the original throwable propagate unchanged, and the method never returns.
        throw (T) thrown;
    }
}
