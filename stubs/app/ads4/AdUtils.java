// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.ads4;

public class AdUtils {
    public static Object networkAvailable;
}
