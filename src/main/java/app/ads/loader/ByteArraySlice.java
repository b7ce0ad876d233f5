/*
 * Presents a window of a byte array as a byte sequence. Every index is shifted by `offset`, and
 * only `byteAt` checks it against `length`.
 */
package app.ads.loader;

/** Byte sequence based on byte array with an offset and length. */
public final class ByteArraySlice extends ByteSequence {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Rejects a window that starts or ends outside the array.
        Bounds.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        Bounds.checkIndex(index, length);
        return bytes[offset + index];
    }

    @Override
    public final byte byteAtUnchecked(int index) {
        // There is no bounds check here, so the caller must keep the index within zero to
        // `length`.
        return bytes[offset + index];
    }

    @Override
    public final void copyBytesTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        // Shifts only the source position by the slice offset and does no range check of its own.
        System.arraycopy(bytes, offset + sourceOffset, target, targetOffset, length);
    }

    @Override
    public final int getOffset() {
        return offset;
    }

    @Override
    public final int getLength() {
        return length;
    }
}
