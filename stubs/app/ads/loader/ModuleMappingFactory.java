// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class ModuleMappingFactory extends Provider {
    public ModuleMappingFactory(AppModule p0, Provider p1, int p2) {}
}
