/*
 * Task that, when applied, asks its TaskHolder to fetchSignals for the stored request and retry
 * count. The constructor used sets kind: the three-argument form expects a ResponseEvent as input,
 * and the form with a ConstructorTag expects a Throwable. Both forms end in the same fetchSignals
 * call.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.zzbxf;

public final class ThrowingCallback implements Task {
    public final int kind;
    public final Object target;
    public final zzbxf request;
    public final int retryCount;

    public ThrowingCallback(TaskHolder holder, zzbxf request, int retryCount) {
        this.kind = 0;
        this.target = holder;
        this.request = request;
        this.retryCount = retryCount;
    }

    public ThrowingCallback(TaskHolder holder, zzbxf request, int retryCount, ConstructorTag tag) {
        this.kind = 1;
        this.target = holder;
        this.request = request;
        this.retryCount = retryCount;
    }

    @Override
    public final Future2 apply(Object input) {
        switch(kind) {
            case 0:  {
                TaskHolder container = (TaskHolder) target;
                zzbxf rec = request;
                int sid = retryCount;
                // The cast makes a wrong input type fail with ClassCastException before any fetch.
                ResponseEvent responseEvent = (ResponseEvent) input;

                return container.fetchSignals(rec, sid);
            }
            default: {
                TaskHolder container = (TaskHolder) target;
                zzbxf rec = request;
                int sid = retryCount;
                // The error input is cast only; the retry goes ahead whatever the Throwable is.
                Throwable e = (Throwable) input;
                return container.fetchSignals(rec, sid);
            }
        }
    }
}
