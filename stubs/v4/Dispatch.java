// Stand-in for a Google Mobile Ads SDK internal type (not served).
package v4;

public class Dispatch {
}
