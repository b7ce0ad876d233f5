// Stand-in for Play services' argument checks (not served).
package com.google.android.gms.common.internal;

public class Preconditions {
    /**
     * Always returns null in this stub and never throws, unlike Play services, which returns the
     * argument and throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T p0, String p1) { return null; }
}
