// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ComponentFactory {
    public ComponentFactory(AppComponent p0, int p1) {}
}
