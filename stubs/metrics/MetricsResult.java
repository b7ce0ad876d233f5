// Stand-in for a Google Mobile Ads SDK internal type (not served).
package metrics;

public class MetricsResult {
    public MetricsResult(Object p0) {}
}
