// Stand-in for MoPub's com.mopub.common.AdFormat (not served).
package com.mopub.common;

public enum AdFormat {
}
