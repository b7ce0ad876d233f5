// Stand-in for a Google Mobile Ads SDK internal type (not served): the ad debug log's switch (under lock) and its response log.
package app.ads.loader;

public class AdDebugLog {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static boolean enabled;

    public void logResponse(String response) {
    }
}
