/*
 * Observer for one of two LiveData sources that feed a combined result. On each change it cancels
 * the job in the shared JobHolder and wraps the two-argument mapping in a three-argument form. It
 * then launches a block built from the changed value and the other source. The mode field t
 * decides which argument slot the changed value fills and which source supplies the other value.
 */
package app.bindingadapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MediatorSourceObserver implements Observer {
    /**
     * 0 means this observer watches the first source and the stored source supplies the second
     * value; any other number reverses the roles.
     */
    public final int t;
    public final JobHolder owner;
    public final CoroutineScope scope;
    public final MediatorLiveData result;
    public final Function2 mapFunction;
    /**
     * The other source, not the one being observed.
     */
    public final LiveData source;

    /**
     * Unlike MediatorTripleSourceObserver, this constructor takes the result before the scope.
     */
    public MediatorSourceObserver(JobHolder jobHolder, MediatorLiveData mediatorLiveData, CoroutineScope coroutineScope, Function2 mapFunction2, LiveData liveData, int i) {
        this.t = i;
        this.owner = jobHolder;
        this.scope = coroutineScope;
        this.result = mediatorLiveData;
        this.mapFunction = mapFunction2;
        this.source = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.t) {
            case 0:
                JobHolder jobHolder = this.owner;
                CoroutineScope coroutineScope = this.scope;
                MediatorLiveData result = this.result;
                Function2 mapFunction2 = this.mapFunction;
                LiveData sourceY = this.source;
                Intrinsics.checkNotNullParameter(jobHolder, "this$0");
                Intrinsics.checkNotNullParameter(coroutineScope, "$scope");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mapFunction2, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceY");
                // Only the latest job stays in the holder; the previous one is cancelled
                // before it is replaced.
                Job job = jobHolder.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // The third argument, a continuation, is ignored, so the mapping runs as a plain
                // synchronous call inside the coroutine.
                Function3 mapper = (x, y, continuation) -> mapFunction2.invoke(x, y);
                // The changed value goes in the first slot and the other source in the second.
                jobHolder.job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new MapDelayedBlock(result, mapper, obj, sourceY).run(continuation));
                return;
            // Any t other than 0: the stored source is passed first and the changed value second.
            default:
                JobHolder jobHolder2 = this.owner;
                CoroutineScope coroutineScope2 = this.scope;
                MediatorLiveData result2 = this.result;
                Function2 mapFunction22 = this.mapFunction;
                LiveData sourceX = this.source;
                Intrinsics.checkNotNullParameter(jobHolder2, "this$0");
                Intrinsics.checkNotNullParameter(coroutineScope2, "$scope");
                Intrinsics.checkNotNullParameter(result2, "$result");
                Intrinsics.checkNotNullParameter(mapFunction22, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceX, "$sourceX");
                Job job2 = jobHolder2.job;
                if (job2 != null) {
                    job2.cancel((CancellationException) null);
                }
                // Same wrapper as in the first branch.
                Function3 mapper2 = (x, y, continuation) -> mapFunction22.invoke(x, y);
                jobHolder2.job = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new MapDelayedSecondBlock(result2, mapper2, sourceX, obj).run(continuation));
                return;
        }
    }
}
