// Stand-in for a Google Mobile Ads SDK internal type (not served): the debug gesture's state.
package app.ads4;

import android.content.Context;

public class DebugGestureHandler {
    public int state;
    public Context context;
    public String adUnitId;
    public String deviceId;
    public String linkCode;

    public void updateState() {
    }
}
