/*
 * Observer for one of three LiveData sources that feed a combined result through a four-argument
 * mapping. On each change it cancels the job stored in the shared JobHolder. It then launches a
 * block that receives the result, the mapping, the changed value and the two other sources. The
 * mode field t places the changed value in the first, second or third slot.
 */
package app.bindingadapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MediatorTripleSourceObserver implements Observer {
    /**
     * 0 for the first source, 1 for the second, any other number for the third; it also decides
     * which sources firstSource and secondSource hold.
     */
    public final int t;
    public final JobHolder owner;
    public final CoroutineScope scope;
    public final MediatorLiveData result;
    public final Function4 mapFunction;
    /**
     * With t 0 these hold the second and third sources, with t 1 the first and third, and
     * otherwise the first and second, always in source order.
     */
    public final LiveData firstSource;
    public final LiveData secondSource;

    /**
     * Argument order is holder, scope, result, which differs from MediatorSourceObserver's holder,
     * result, scope.
     */
    public MediatorTripleSourceObserver(JobHolder jobHolder, CoroutineScope coroutineScope, MediatorLiveData mediatorLiveData, Function4 mapFunction3, LiveData liveData, LiveData liveData2, int i) {
        this.t = i;
        this.owner = jobHolder;
        this.scope = coroutineScope;
        this.result = mediatorLiveData;
        this.mapFunction = mapFunction3;
        this.firstSource = liveData;
        this.secondSource = liveData2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.t) {
            case 0:
                JobHolder jobHolder = this.owner;
                CoroutineScope coroutineScope = this.scope;
                MediatorLiveData result = this.result;
                Function4 mapFunction3 = this.mapFunction;
                LiveData sourceY = this.firstSource;
                LiveData sourceZ = this.secondSource;
                Intrinsics.checkNotNullParameter(jobHolder, "this$0");
                Intrinsics.checkNotNullParameter(coroutineScope, "$scope");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mapFunction3, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceY");
                Intrinsics.checkNotNullParameter(sourceZ, "$sourceZ");
                // Only the latest job stays in the holder; the previous one is cancelled first.
                Job job = jobHolder.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // The changed value goes in the first slot, followed by the second and third
                // sources.
                jobHolder.job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new MapThreeSourceBlock(result, mapFunction3, obj, sourceY, sourceZ).run(continuation));
                return;
            // The changed value belongs to the second source, so the block gets the first source,
            // the value, then the third source.
            case 1:
                JobHolder jobHolder2 = this.owner;
                CoroutineScope coroutineScope2 = this.scope;
                MediatorLiveData result2 = this.result;
                Function4 mapFunction32 = this.mapFunction;
                LiveData sourceX2 = this.firstSource;
                LiveData sourceZ2 = this.secondSource;
                Intrinsics.checkNotNullParameter(jobHolder2, "this$0");
                Intrinsics.checkNotNullParameter(coroutineScope2, "$scope");
                Intrinsics.checkNotNullParameter(result2, "$result");
                Intrinsics.checkNotNullParameter(mapFunction32, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceX2, "$sourceX");
                Intrinsics.checkNotNullParameter(sourceZ2, "$sourceZ");
                // Every branch cancels, so a change on any source whose observer shares this
                // holder stops whichever run is pending.
                Job job2 = jobHolder2.job;
                if (job2 != null) {
                    job2.cancel((CancellationException) null);
                }
                jobHolder2.job = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new MapMixedSourceBlock(result2, mapFunction32, sourceX2, obj, sourceZ2).run(continuation));
                return;
            // Any other t: the changed value belongs to the third source and follows the first
            // two.
            default:
                JobHolder jobHolder3 = this.owner;
                CoroutineScope coroutineScope3 = this.scope;
                MediatorLiveData result3 = this.result;
                Function4 mapFunction33 = this.mapFunction;
                LiveData sourceX3 = this.firstSource;
                LiveData sourceY3 = this.secondSource;
                Intrinsics.checkNotNullParameter(jobHolder3, "this$0");
                Intrinsics.checkNotNullParameter(coroutineScope3, "$scope");
                Intrinsics.checkNotNullParameter(result3, "$result");
                Intrinsics.checkNotNullParameter(mapFunction33, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceX3, "$sourceX");
                Intrinsics.checkNotNullParameter(sourceY3, "$sourceY");
                Job job3 = jobHolder3.job;
                if (job3 != null) {
                    job3.cancel((CancellationException) null);
                }
                // Slot order stays first, second, third source, whichever one changed.
                jobHolder3.job = BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new MapFourSourceBlock(result3, mapFunction33, sourceX3, sourceY3, obj).run(continuation));
                return;
        }
    }
}
