// Stand-in for a Google Mobile Ads SDK internal type (not served).
package fullscreen;

import android.app.Activity;
import callback.FullScreenCallback;

public abstract class FullScreenAd {
    public abstract void setCallback(FullScreenCallback p0);
    public abstract void setImmersiveMode(boolean p0);
    public abstract void show(Activity p0);
}
