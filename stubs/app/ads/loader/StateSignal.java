// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class StateSignal {
    public StateSignal(String p0, boolean p1, boolean p2) {}
}
