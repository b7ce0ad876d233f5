// Stand-in for MoPub's com.mopub.common.DiskLruCacheUtil (not served): a is the cache files' charset.
package com.mopub.common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DiskLruCacheUtil {
    public static final Charset a = StandardCharsets.US_ASCII;
}
