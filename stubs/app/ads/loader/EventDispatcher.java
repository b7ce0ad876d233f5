// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class EventDispatcher {
    public int windowIndex;
    public Object periodId;
}
