// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class HeaderMessage {
    public static HeaderMessage getDefaultInstance() { return null; }
}
