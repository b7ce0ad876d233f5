/*
 * Message handler that hands each message's params to a delegate, passing the stored AdHandler as
 * the target.
 */
package app.ads.loader;

import java.util.Map;

public final class ForwardingAdHandler implements MessageHandler {
    public final MessageHandler<? super MessageTarget> delegate;
    public final AdHandler adHandler;

    @Override
    public final void handle(Object target, Map params) {
        // The cast throws ClassCastException for any target that is not an AdWebView, and this
        // happens before the delegate is called.
        AdWebView adWebView = (AdWebView) target;
        this.delegate.handle(this.adHandler, params);
    }

    public ForwardingAdHandler(AdHandler handler, MessageHandler delegate) {
        this.adHandler = handler;
        this.delegate = delegate;
    }
}
