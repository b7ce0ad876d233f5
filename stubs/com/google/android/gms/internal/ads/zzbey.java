// Stand-in for a Google Mobile Ads SDK internal type (not served).
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public class zzbey {
    public static Parcelable.Creator<zzbey> CREATOR;
    public zzbey(boolean p0, boolean p1, boolean p2) {}
}
