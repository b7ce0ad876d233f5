package app.bindingadapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.ads.runnables.v_2;

/**
 * Serves each of three sources. t says which input obj is: 0 first, 1 second, anything else third.
 */
public final class MediatorTripleSourceObserver implements Observer {
    public final int t;
    public final JobHolder owner;
    public final ah.c0_2 scope;
    public final MediatorLiveData result;
    public final rg.r_2 mapFunction;
    /**
     * firstSource and secondSource are the two sources other than the one that changed, kept in X,
     * Y, Z order.
     */
    public final LiveData firstSource;
    public final LiveData secondSource;

    public MediatorTripleSourceObserver(JobHolder jobHolder, ah.c0_2 coroutineScope, MediatorLiveData mediatorLiveData, rg.r_2 mapFunction3, LiveData liveData, LiveData liveData2, int i) {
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
                ah.c0_2 coroutineScope = this.scope;
                MediatorLiveData result = this.result;
                rg.r_2 mapFunction3 = this.mapFunction;
                LiveData sourceY = this.firstSource;
                LiveData sourceZ = this.secondSource;
                v_2.e(jobHolder, "this$0");
                v_2.e(coroutineScope, "$scope");
                v_2.e(result, "$result");
                v_2.e(mapFunction3, "$mapFunction");
                v_2.e(sourceY, "$sourceY");
                v_2.e(sourceZ, "$sourceZ");
                // Only the latest job stays in the holder; the previous one gets a(null) first.
                ah.b1_2 job = jobHolder.job;
                if (job != null) {
                    job.a(null);
                }
                // obj goes in the first slot, followed by the other two sources.
                jobHolder.job = mg.f_2.b(coroutineScope, null, 0, new MapTripleFirstBlock(result, mapFunction3, obj, sourceY, sourceZ, null), 3, null);
                return;
            case 1:
                JobHolder jobHolder2 = this.owner;
                ah.c0_2 coroutineScope2 = this.scope;
                MediatorLiveData result2 = this.result;
                rg.r_2 mapFunction32 = this.mapFunction;
                LiveData sourceX2 = this.firstSource;
                LiveData sourceZ2 = this.secondSource;
                v_2.e(jobHolder2, "this$0");
                v_2.e(coroutineScope2, "$scope");
                v_2.e(result2, "$result");
                v_2.e(mapFunction32, "$mapFunction");
                v_2.e(sourceX2, "$sourceX");
                v_2.e(sourceZ2, "$sourceZ");
                ah.b1_2 job2 = jobHolder2.job;
                if (job2 != null) {
                    job2.a(null);
                }
                // obj goes in the middle slot, between the first and third sources.
                jobHolder2.job = mg.f_2.b(coroutineScope2, null, 0, new MapTripleSecondBlock(result2, mapFunction32, sourceX2, obj, sourceZ2, null), 3, null);
                return;
            default:
                JobHolder jobHolder3 = this.owner;
                ah.c0_2 coroutineScope3 = this.scope;
                MediatorLiveData result3 = this.result;
                rg.r_2 mapFunction33 = this.mapFunction;
                LiveData sourceX3 = this.firstSource;
                LiveData sourceY3 = this.secondSource;
                v_2.e(jobHolder3, "this$0");
                v_2.e(coroutineScope3, "$scope");
                v_2.e(result3, "$result");
                v_2.e(mapFunction33, "$mapFunction");
                v_2.e(sourceX3, "$sourceX");
                v_2.e(sourceY3, "$sourceY");
                ah.b1_2 job3 = jobHolder3.job;
                if (job3 != null) {
                    job3.a(null);
                }
                // obj goes in the last slot, after the first and second sources.
                jobHolder3.job = mg.f_2.b(coroutineScope3, null, 0, new MapTripleThirdBlock(result3, mapFunction33, sourceX3, sourceY3, obj, null), 3, null);
                return;
        }
    }
}
