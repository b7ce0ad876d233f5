// Stand-in for a Google Mobile Ads SDK internal type (not served): the debug signals' device link, which this stand-in never makes.
package app.ads4;

import android.content.Context;

public class DebugSignalsManager {
    public final Object lock = new Object();
    public boolean linked;

    public boolean isDebugSignalsEnabled() {
        return false;
    }

    public boolean isLinked() {
        return false;
    }

    public boolean checkLinked(Context context, String adUnitId, String deviceId) {
        return false;
    }

    public void linkDevice(Context context, String deviceId, String linkCode, String adUnitId) {
    }

    public void showMessage(Context context, String message, boolean p2, boolean p3) {
    }

    public void handleUnlinked(Context context, String adUnitId, String deviceId) {
    }

    public void showDebugDialog(Context context) {
    }
}
