// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class LoadEventListener {
    public void forwardDone(int p0, Object p1, LoadEventInfo p2, MediaLoadData p3) {}
    public void forwardWithBody(int p0, Object p1, LoadEventInfo p2, MediaLoadData p3) {}
    public void forwardFailed(int p0, Object p1, LoadEventInfo p2, MediaLoadData p3) {}
}
