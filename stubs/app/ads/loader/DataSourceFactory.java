// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class DataSourceFactory extends Provider {
    public DataSourceFactory(DataModule p0, Provider p1, Provider p2) {}
}
