// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads.loader;

public class AdIdInfoBuilder {
    public boolean isBuilt;
    public AdIdInfo instance;

    public void setId(String p0) {}
    public void copyOnWrite() {}
    public Object build() { return null; }
}
