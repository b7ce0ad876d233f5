// Stand-in for a Google Mobile Ads SDK internal type (not served): the SDK's log, which this stand-in drops.
package adsutil;

public class AdLog {
    public static void error(String message, Throwable error) {
    }
}
