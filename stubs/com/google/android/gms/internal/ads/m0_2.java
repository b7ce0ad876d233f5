// Stand-in for a shrunk Google Mobile Ads SDK class (not served) (not served).
package com.google.android.gms.internal.ads;

public class m0_2 {
    public int s;
}
