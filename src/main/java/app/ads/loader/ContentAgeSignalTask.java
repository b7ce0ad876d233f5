/*
 * Signal task that fills a ContentAgeMessage with two timestamps obtained by reflectively invoking
 * method with the signal context's context. Each call first sets both fields to -1, then writes
 * the two values in order if the invocation returned a list of exactly two. The fetched list is
 * cached in timestamps and reused by later calls.
 */
package app.ads.loader;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ContentAgeSignalTask extends SignalTask {
    public List<Long> timestamps = null;

    public ContentAgeSignalTask(SignalContext signalData, ClientMetadata clientMeta, int fpNumber) {
        super(signalData, "tHdRNe/jhDrKe9TJQvcUj84NPZ0s3GzvdUdmVGo+tKBBdeggC8tn8wP69jltn3ho",
                "39psGfDY061ys4/Wj2pOCaqnZF5wiqQFlwVMT/Ve3NQ=", clientMeta, fpNumber, 31);
    }

    @Override
    public final void applyTimestamps()
            throws IllegalAccessException, InvocationTargetException {
        MessageBuilder ts = this.builder;
        // Every setter is preceded by this check: if the builder is marked built, copyOnWrite is
        // called and the flag cleared before the instance is changed. this.builder is re-read
        // before each setter.
        if (ts.isBuilt) {
            ts.copyOnWrite();
            ts.isBuilt = false;
        }
        ContentAgeMessage.setFirstTimestamp((ContentAgeMessage) ts.instance, -1L);

        ts = this.builder;
        if (ts.isBuilt) {
            ts.copyOnWrite();
            ts.isBuilt = false;
        }
        ContentAgeMessage.setSecondTimestamp((ContentAgeMessage) ts.instance, -1L);

        if (this.timestamps == null) {
            // A null result leaves timestamps null, so the reflective call is made again on the
            // next invocation; a non-null list is never refreshed.
            this.timestamps = (List<Long>) method.invoke(null, signalContext.context);
        }

        // A list of any other size leaves both timestamps at -1.
        if (this.timestamps != null && this.timestamps.size() == 2) {
            // Both writes happen under the builder's lock, so code that also synchronizes on the
            // builder sees either neither value or both.
            synchronized (this.builder) {
                ts = this.builder;
                long x = this.timestamps.get(0);
                if (ts.isBuilt) {
                    ts.copyOnWrite();
                    ts.isBuilt = false;
                }
                ContentAgeMessage.setFirstTimestamp((ContentAgeMessage) ts.instance, x);

                ts = this.builder;
                x = this.timestamps.get(1);
                if (ts.isBuilt) {
                    ts.copyOnWrite();
                    ts.isBuilt = false;
                }
                ContentAgeMessage.setSecondTimestamp((ContentAgeMessage) ts.instance, x);
            }
        }
    }
}
