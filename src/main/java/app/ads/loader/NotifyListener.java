/*
 * Binder interface with a single method that delivers an event string.
 */
package app.ads.loader;

import android.os.IInterface;

public interface NotifyListener extends IInterface {
    void dispatchEvent(String event);
}
