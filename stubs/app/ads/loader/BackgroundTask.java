// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class BackgroundTask {
    public FailureHandler handler;
    public BackgroundTask(FailureHandler p0) {}
    public Object doInBackground(Object[] p0) { return null; }
}
