// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public static int MARKER;
    public static InvalidMessageException invalidTag() { return null; }
    public static InvalidMessageException invalidEndTag() { return null; }
    public static InvalidMessageException malformedVarint() { return null; }
    public static InvalidMessageException negativeSize() { return null; }
    public static InvalidMessageException truncated() { return null; }
}
