package app.bindingadapter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.ads.runnables.v_2;

/**
 * Single-source form: each change replaces the job stored in the shared holder before launching a
 * new block for the new value.
 */
public final class JobTrackingObserver implements Observer {
    public final JobHolder owner;
    public final ah.c0_2 scope;
    public final MediatorLiveData result;
    public final rg.p_2 mapFunction;

    public JobTrackingObserver(JobHolder jobHolder, ah.c0_2 coroutineScope, MediatorLiveData mediatorLiveData, rg.p_2 function1) {
        this.owner = jobHolder;
        this.scope = coroutineScope;
        this.result = mediatorLiveData;
        this.mapFunction = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        JobHolder jobHolder = this.owner;
        ah.c0_2 coroutineScope = this.scope;
        MediatorLiveData result = this.result;
        rg.p_2 function1 = this.mapFunction;
        v_2.e(jobHolder, "this$0");
        v_2.e(coroutineScope, "$scope");
        v_2.e(result, "$result");
        v_2.e(function1, "$mapFunction");
        // The previous job, if any, is passed a(null) before the new one is stored.
        ah.b1_2 job = jobHolder.job;
        if (job != null) {
            job.a(null);
        }
        jobHolder.job = mg.f_2.b(coroutineScope, null, 0, new MapDelayedValueBlock(result, function1, obj, null), 3, null);
    }
}
