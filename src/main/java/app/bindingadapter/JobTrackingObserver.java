/*
 * Observer that maps each LiveData value with a suspend function in a new coroutine and keeps only
 * the newest run. Before launching, it cancels the job stored in the shared JobHolder, then stores
 * the new job there.
 */
package app.bindingadapter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class JobTrackingObserver implements Observer {
    /**
     * Shared holder: any observer using the same holder cancels this one's job, and this one
     * cancels theirs.
     */
    public final JobHolder owner;
    public final CoroutineScope scope;
    public final MediatorLiveData result;
    public final Function2 mapFunction;

    public JobTrackingObserver(JobHolder jobHolder, CoroutineScope coroutineScope, MediatorLiveData mediatorLiveData, Object function1) {
        // A Kotlin suspend (T) -> R, which is a Function2 of the value and a continuation.
        this.owner = jobHolder;
        this.scope = coroutineScope;
        this.result = mediatorLiveData;
        this.mapFunction = (Function2) function1;
    }

    @Override
    public final void onChanged(Object obj) {
        JobHolder jobHolder = this.owner;
        CoroutineScope coroutineScope = this.scope;
        MediatorLiveData result = this.result;
        Function2 function1 = this.mapFunction;
        Intrinsics.checkNotNullParameter(jobHolder, "this$0");
        Intrinsics.checkNotNullParameter(coroutineScope, "$scope");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(function1, "$mapFunction");
        kotlinx.coroutines.Job job = jobHolder.job;
        if (job != null) {
            // Cancellation comes before the launch, so a slow mapping of an older value is
            // cancelled as soon as a newer value arrives; null asks for the default cancellation
            // cause.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // The value is captured per launch, so each coroutine maps the value that triggered it.
        jobHolder.job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, cont) -> new MapDelayedValueBlock(result, function1, obj).run((kotlin.coroutines.Continuation) cont));
    }
}
