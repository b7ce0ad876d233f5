// Stand-in for a Google Mobile Ads SDK internal type (not served): the key of a platform compat layer.
package platform;

public class CompatKey {
}
