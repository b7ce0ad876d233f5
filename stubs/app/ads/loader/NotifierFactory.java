// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class NotifierFactory extends Provider {
    public NotifierFactory(Provider p0, Provider p1) {}
}
