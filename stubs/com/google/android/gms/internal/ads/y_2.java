// Stand-in for a Google Mobile Ads SDK internal type (not served).
package com.google.android.gms.internal.ads;

public class y_2 {
    public static y_2 ENUM_FAILURE;
    public static y_2 ENUM_FALSE;
    public static y_2 ENUM_TRUE;
    public static y_2 ENUM_UNKNOWN;
}
