// Stand-in for the Google Mobile Ads SDK type of b_2.x (not served).
package com.google.android.gms.internal.ads;

public class SourceListener {
    public void f(long p0, boolean p1, boolean p2) {}
}
