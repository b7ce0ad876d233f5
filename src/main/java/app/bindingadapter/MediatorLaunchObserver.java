package app.bindingadapter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.ads.runnables.v_2;

/**
 * No holder is kept, so every change launches a new block and nothing here touches the earlier
 * ones.
 */
public final class MediatorLaunchObserver implements Observer {
    public final ah.c0_2 scope;
    public final MediatorLiveData result;
    public final rg.p_2 mapFunction;

    public MediatorLaunchObserver(ah.c0_2 coroutineScope, MediatorLiveData mediatorLiveData, rg.p_2 function1) {
        this.scope = coroutineScope;
        this.result = mediatorLiveData;
        this.mapFunction = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        ah.c0_2 coroutineScope = this.scope;
        MediatorLiveData result = this.result;
        rg.p_2 function1 = this.mapFunction;
        v_2.e(coroutineScope, "$scope");
        v_2.e(result, "$result");
        v_2.e(function1, "$mapFunction");
        mg.f_2.b(coroutineScope, null, 0, new MapValueBlock(result, function1, obj, null), 3, null);
    }
}
