// Stand-in for a Google Mobile Ads SDK internal type (not served): the SDK's service holder.
package core;

import adcore.AppState;
import app.ads.loader.Provider2;
import app.ads4.AdUtils;
import app.ads4.DebugSignalsManager;

public class AdServices {
    public static AdServices instance;
    public DebugSignalsManager debugSignals;
    public Clock clock;
    public AppState appState;
    public Provider2 preferences;
    public AdUtils adUtils;
    public RequestResolver resolver;

    public interface Clock {
        long currentTimeMillis();
    }
}
