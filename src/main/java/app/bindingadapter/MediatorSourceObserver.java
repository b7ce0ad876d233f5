package app.bindingadapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.ads.runnables.v_2;

/**
 * Serves both sources of a two-input mediator. When t is 0, obj is the first input and source
 * supplies the second. For any other t, obj is the second input and source supplies the first.
 */
public final class MediatorSourceObserver implements Observer {
    public final int t;
    public final JobHolder owner;
    public final ah.c0_2 scope;
    public final MediatorLiveData result;
    public final rg.q_2 mapFunction;
    public final LiveData source;

    public MediatorSourceObserver(JobHolder jobHolder, ah.c0_2 coroutineScope, MediatorLiveData mediatorLiveData, rg.q_2 mapFunction2, LiveData liveData, int i) {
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
                ah.c0_2 coroutineScope = this.scope;
                MediatorLiveData result = this.result;
                rg.q_2 mapFunction2 = this.mapFunction;
                LiveData sourceY = this.source;
                v_2.e(jobHolder, "this$0");
                v_2.e(coroutineScope, "$scope");
                v_2.e(result, "$result");
                v_2.e(mapFunction2, "$mapFunction");
                v_2.e(sourceY, "$sourceY");
                // Only the latest job stays in the holder; the previous one is passed a(null)
                // before it is replaced.
                ah.b1_2 job = jobHolder.job;
                if (job != null) {
                    job.a(null);
                }
                // The argument order is first value (obj), then the second source.
                jobHolder.job = mg.f_2.b(coroutineScope, null, 0, new MapDelayedBlock(result, mapFunction2, obj, sourceY, null), 3, null);
                return;
            default:
                JobHolder jobHolder2 = this.owner;
                ah.c0_2 coroutineScope2 = this.scope;
                MediatorLiveData result2 = this.result;
                rg.q_2 mapFunction22 = this.mapFunction;
                LiveData sourceX = this.source;
                v_2.e(jobHolder2, "this$0");
                v_2.e(coroutineScope2, "$scope");
                v_2.e(result2, "$result");
                v_2.e(mapFunction22, "$mapFunction");
                v_2.e(sourceX, "$sourceX");
                ah.b1_2 job2 = jobHolder2.job;
                if (job2 != null) {
                    job2.a(null);
                }
                // The argument order is first source, then second value (obj), matching the map
                // function's parameter order.
                jobHolder2.job = mg.f_2.b(coroutineScope2, null, 0, new MapDelayedSecondBlock(result2, mapFunction22, sourceX, obj, null), 3, null);
                return;
        }
    }
}
