/*
 * Runnable that performs one of three debug-gesture actions on a DebugGestureHandler, chosen by
 * the code given at construction. The actions are: set the handler's state to 4 and update it;
 * check and record whether the device is linked for debug signals; or show the debug dialog.
 */
package app.ads4;

import android.content.Context;
import android.text.TextUtils;

import java.util.Objects;

public final class DebugRunnable implements Runnable {

    /**
     * m2 is the action code: 0 and 1 select their own cases, and any other value shows the debug
     * dialog.
     */
    public DebugRunnable(DebugGestureHandler m, int m2) {
        os = m2;
        target = m;
    }

    @Override
    public final void run() {
        switch (os) {
            case 0: {
                DebugGestureHandler handler = target;
                handler.state = 4;
                handler.updateState();
                break;
            }

            case 1: {
                DebugGestureHandler handler = target;
                Objects.requireNonNull(handler);
                DebugSignalsManager manager = core.AdServices.instance.debugSignals;
                Context context = handler.context;
                String adUnitId = handler.adUnitId;
                String deviceId = handler.deviceId;
                String linkCode = handler.linkCode;
                // The link state from before the check decides whether a new link code is sent.
                boolean wasLinked = manager.isLinked();
                boolean opening = manager.checkLinked(context, adUnitId, deviceId);
                synchronized (manager.lock) {
                    manager.linked = opening;
                }
                if (manager.isLinked()) {
                    // linkDevice runs only on a change from unlinked to linked with a non-empty
                    // link code. A device that was already linked just gets the success message.
                    if (!wasLinked && !TextUtils.isEmpty(linkCode)) {
                        manager.linkDevice(context, deviceId, linkCode, adUnitId);
                    }
                    AdLog.debug("Device is linked for debug signals.");
                    manager.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
                } else {
                    manager.handleUnlinked(context, adUnitId, deviceId);
                }
                break;
            }
            default: {
                DebugGestureHandler handler = target;
                Objects.requireNonNull(handler);
                core.AdServices.instance.debugSignals.showDebugDialog(handler.context);
                break;
            }
        }
    }

    private final int os;
    private final DebugGestureHandler target;

}
