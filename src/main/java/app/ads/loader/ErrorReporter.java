/*
 * Turns numeric load error codes into error events for an event sink, skipping them once isLoaded
 * is true.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.zzazm;

public final class ErrorReporter {
    public final AdTaskParams params;
    public boolean isLoaded;
    public final EventSink sink;

    public ErrorReporter(ErrorMessages errorMessages, AdTaskParams params, EventSink sink) {
        this.params = params;
        this.sink = sink;
        this.isLoaded = false;
    }

    public final void reportErrorCode(int errorCode) {
        if (this.isLoaded) {
            return;
        }

        zzazm apiLoadFailedError;
        // Only the code and its description vary. The other fields are the fixed "undefined" and
        // two nulls.
        String type = ErrorMessages.describe(this.params.source, errorCode);
        apiLoadFailedError = new zzazm(errorCode, type, "undefined", null, null);
        this.postError(apiLoadFailedError);
    }

    public final void postError(zzazm error) {
        FlagRegistry registry = FlagRegistry.INSTANCE;
        // The event type is 3 when the ALTERNATE_ERROR_CODE flag is on and 1 otherwise. The flag
        // is read again on every post.
        int n = true == registry.values.get(Flags.ALTERNATE_ERROR_CODE).booleanValue() ? 3 : 1;
        AdErrorEvent event = new AdErrorEvent(n, error);
        this.sink.post(event);
    }
}
