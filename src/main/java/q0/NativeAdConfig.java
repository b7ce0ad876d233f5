/*
 * A static mutable setting; the private constructor stops instances.
 */
package q0;

/** Display options of the native ads; iconsFlag 0 shows the ad's own icons. */
public final class NativeAdConfig {
    public static int iconsFlag = 0;

    private NativeAdConfig() {
    }
}
