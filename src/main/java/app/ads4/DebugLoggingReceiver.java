/*
 * On any broadcast, marks the shared debug-logging state as uninitialized and disabled under its
 * lock, then refreshes the logging settings from the given context.
 */
package app.ads4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.loader.AdDebugLog;

public final class DebugLoggingReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (AdDebugLog.lock) {
            AdDebugLog.initialized = false;
            AdDebugLog.enabled = false;
            AdLog.info("Ad debug logging enablement is out of date.");
        }
        logging.DebugLogSettings.refresh(context);
    }
}
