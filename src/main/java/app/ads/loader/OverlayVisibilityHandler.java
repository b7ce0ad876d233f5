/*
 * Enables or disables an AdWebView from its "disabled" parameter. "true" in any letter case
 * disables it, and a missing or other value enables it, since parseBoolean(null) is false.
 */
package app.ads.loader;

import java.util.Map;

public final class OverlayVisibilityHandler implements MessageHandler {
    @Override
    public final void handle(Object target, Map params) {
        AdWebView overlay = (AdWebView) target;
        overlay.setEnabled(!Boolean.parseBoolean((String)params.get("disabled")));
    }
}
