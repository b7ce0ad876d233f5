/*
 * Holds one load event (dispatcher, listener, load info and media data) so it can run later on
 * some executor. When run, it forwards the event to one of three listener callbacks, passing the
 * dispatcher's window index and period id.
 */
package app.ads.loader;

public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final EventDispatcher target;
	public final LoadEventListener handler;
	public final LoadEventInfo body;
	public final MediaLoadData callback;

	/**
	 * Every branch stores the same four values, so kind matters only later, in run().
	 */
	public DispatchRunnable(EventDispatcher target, LoadEventListener handler, LoadEventInfo body, MediaLoadData callback, int kind) {
		this.kind = kind;
		switch (kind) {
			case 2:
				this.target = target;
				this.handler = handler;
				this.body = body;
				this.callback = callback;
				break;
			case 1:
				this.target = target;
				this.handler = handler;
				this.body = body;
				this.callback = callback;
				break;
			default:
				this.target = target;
				this.handler = handler;
				this.body = body;
				this.callback = callback;
		}
	}

	// Passes the stored event to the listener; the kind picks which callback is used.
	@Override
	public final void run() {
		// The mapping is kind 1 to forwardWithBody and kind 0 to forwardFailed. Any other value,
		// for example 2 or 7, falls to the default branch and calls forwardDone.
		switch (kind) {
			default:
				EventDispatcher doneDispatcher = target;
				LoadEventListener doneListener = handler;
				LoadEventInfo doneInfo = body;
				MediaLoadData doneData = callback;
				doneListener.forwardDone(doneDispatcher.windowIndex, doneDispatcher.periodId, doneInfo, doneData);
				break;
			case 1:
				EventDispatcher bodyDispatcher = target;
				LoadEventListener bodyListener = handler;
				LoadEventInfo bodyInfo = body;
				MediaLoadData bodyData = callback;
				bodyListener.forwardWithBody(bodyDispatcher.windowIndex, bodyDispatcher.periodId, bodyInfo, bodyData);
				break;
			case 0:
				EventDispatcher failedDispatcher = target;
				LoadEventListener failedListener = handler;
				LoadEventInfo failedInfo = body;
				MediaLoadData failedData = callback;
				failedListener.forwardFailed(failedDispatcher.windowIndex, failedDispatcher.periodId, failedInfo, failedData);
		}
	}
}
