// Stand-in for a Google Mobile Ads SDK internal type (not served).
package app.services;

import app.overlay.OverlayLauncher;

public class AdServices {
    public static AdServices INSTANCE;
    public OverlayLauncher overlayLauncher;
}
