/*
 * Event that passes its integer code straight to BaseEvent.
 */
package app.ads.loader;

public final class ResponseEvent extends BaseEvent {
    public ResponseEvent(int event) {
        super(event);
    }
}
