// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public abstract class CodedReader {
    /**
     * Both decoders return 0 in this stub, unlike protobuf's zigzag decoding, which maps 1 to -1,
     * 2 to 1 and 3 to -2.
     */
    public static int decodeZigZag32(int p0) { return 0; }
    public static long decodeZigZag64(long p0) { return 0; }
    public abstract int readTag();
    public abstract void checkLastTagWas(int p0);
    public abstract boolean skipField(int p0) throws InvalidMessageException;
    public abstract double readDouble();
    public abstract float readFloat();
    public abstract long readUInt64();
    public abstract long readInt64();
    public abstract int readInt32();
    public abstract long readFixed64();
    public abstract int readFixed32();
    public abstract boolean readBool();
    public abstract String readString();
    public abstract String readStringRequireUtf8();
    public abstract Bounds readBytes();
    public abstract int readUInt32();
    public abstract int readEnum();
    public abstract int readSFixed32();
    public abstract long readSFixed64();
    public abstract int readSInt32();
    public abstract long readSInt64();
    public abstract int pushLimit(int p0) throws InvalidMessageException;
    public abstract boolean isAtEnd();
    public abstract int getTotalBytesRead();
    public abstract void popLimit(int p0);
}
