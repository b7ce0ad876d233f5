// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ModuleProvider extends Provider {
    public ModuleProvider(AppModule p0, int p1) {}
}
