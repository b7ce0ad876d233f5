// Stand-in for MoPub's com.mopub.common.logging.MoPubLog (not served): the SDK's log, which this stand-in drops.
package com.mopub.common.logging;

public class MoPubLog {
    public static void log(AdLogEvent event, Object... args) {
    }

    public static void log(SdkLogEvent event, Object... args) {
    }

    public enum AdLogEvent {
        CUSTOM_WITH_THROWABLE
    }

    public enum SdkLogEvent {
        CUSTOM
    }
}
