// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ContentAgeMessage {
    public static void setFirstTimestamp(ContentAgeMessage p0, long p1) {}
    public static void setSecondTimestamp(ContentAgeMessage p0, long p1) {}
}
