// Stand-in for a Google Mobile Ads SDK internal type (not served).
package support;

public class ModeSetting {
    public ModeSetting() {}
    public ModeSetting(int p0) {}
}
