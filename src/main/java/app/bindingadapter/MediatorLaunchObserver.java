/*
 * Observer that maps each LiveData value with a suspend function, each time in its own coroutine
 * launched in the given scope. Unlike JobTrackingObserver it cancels nothing, so several mappings
 * can be in flight at once.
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

public final class MediatorLaunchObserver implements Observer {
    public final CoroutineScope scope;
    public final MediatorLiveData result;
    public final Function2 mapFunction;

    public MediatorLaunchObserver(CoroutineScope coroutineScope, MediatorLiveData mediatorLiveData, Object function1) {
        // A Kotlin suspend (T) -> R, which is a Function2 of the value and a continuation.
        this.scope = coroutineScope;
        this.result = mediatorLiveData;
        this.mapFunction = (Function2) function1;
    }

    @Override
    public final void onChanged(Object obj) {
        CoroutineScope coroutineScope = this.scope;
        MediatorLiveData result = this.result;
        Function2 function1 = this.mapFunction;
        Intrinsics.checkNotNullParameter(coroutineScope, "$scope");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(function1, "$mapFunction");
        // The launched job is not kept, so it can only be stopped by cancelling the scope; with
        // overlapping runs, this code does not fix which one finishes last.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, cont) -> new MapValueBlock(result, function1, obj).run((kotlin.coroutines.Continuation) cont));
    }
}
