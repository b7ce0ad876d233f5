// Stand-in for the Google Mobile Ads SDK's memory accessor type that y1_2.c holds (not served).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public class MemoryAccessor {
    public long y(ByteBuffer p0, long p1) { return 0; }
}
