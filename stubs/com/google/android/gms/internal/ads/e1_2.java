// Stand-in for a shrunk Google Mobile Ads SDK class (not served).
package com.google.android.gms.internal.ads;

import app.ads.loader.Future2;
import app.ads.loader.sa1;

public class e1_2 {
    public static <T> T r(Future2<T> p0) { return null; }
    public static sa1 c(Object p0) { return null; }
}
