// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ContentFetchThread {
    public boolean paused;
    public Object pauseLock;
    public FingerprintQueue queue;
    public boolean removeOnRead;
}
