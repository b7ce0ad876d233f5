// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ByteSequence extends Bounds {
    public byte[] bytes;
    public ByteSequence(byte[] p0) {}
    public byte byteAt(int p0) { return 0; }
    public byte byteAtUnchecked(int p0) { return 0; }
    public void copyBytesTo(byte[] p0, int p1, int p2, int p3) {}
    public int getOffset() { return 0; }
    public int getLength() { return 0; }
}
