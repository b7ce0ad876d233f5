// Stand-in for a Google Mobile Ads SDK internal type (not served): one setting flag with values of type T.
package adcore;

public class Flag<T> {
}
