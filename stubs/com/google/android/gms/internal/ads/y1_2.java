// Stand-in for a shrunk Google Mobile Ads SDK class, its raw memory reader (not served).
package com.google.android.gms.internal.ads;

public class y1_2 {
    public static MemoryAccessor c;
    public static long g;
    public static byte s(long p0) { return 0; }
    public static void r(long p0, byte[] p1, long p2, long p3) {}
}
