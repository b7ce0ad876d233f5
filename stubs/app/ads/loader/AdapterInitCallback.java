// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public interface AdapterInitCallback {
    void onInitialized();
    void onInitFailed(String p0);
}
