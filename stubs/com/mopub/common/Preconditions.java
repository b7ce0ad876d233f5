// Stand-in for MoPub's com.mopub.common.Preconditions (not served): argument checks.
package com.mopub.common;

public final class Preconditions {
    public static void checkNotNull(Object reference) {
        if (reference == null) throw new NullPointerException();
    }
}
