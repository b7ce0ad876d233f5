// Stand-in for a Google Mobile Ads SDK internal type (not served).
package metrics;

public class MetricsSource {
    public Object data;
}
