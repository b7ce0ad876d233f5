// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class StateStore {
    public long expirySeconds;
    public String stateJson;
    public boolean active;

    public boolean isEnabled() { return false; }
}
