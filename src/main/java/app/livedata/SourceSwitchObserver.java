/*
 * Reacts to a value from one of two LiveData sources by having the owner launch a mapping
 * coroutine into the MediatorLiveData result, with the other source passed along as an argument.
 * classId says which side the incoming value came from and so picks both the coroutine class and
 * its argument order. The owner, scope, result and mapping function are shared by both branches.
 */
package app.livedata;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.ads.runnables.NullChecks;

import rg.q_2;

public final class SourceSwitchObserver implements Observer {
    // 0: the observed value comes from sourceX and $source is sourceY; otherwise the reverse
    public final int classId;
    public final LiveData $source;
    public final q_2 $mapFunction;
    public final MediatorLiveData $result;
    public final CoroutineScope $scope;
    public final LiveDataLauncher owner;

    @Override
    public final void onChanged(Object obj) {
        switch (classId) {
            case 0:
                // Each field goes to NullChecks.checkParameter under its parameter label before
                // anything is launched; in this branch $source carries the sourceY label.
                NullChecks.checkParameter(owner, "this$0");
                NullChecks.checkParameter($result, "$result");
                NullChecks.checkParameter($scope, "$scope");
                NullChecks.checkParameter($mapFunction, "$mapFunction");
                NullChecks.checkParameter($source, "$sourceY");
                // The new value comes first and the stored source second, matching case 0, where
                // the value is from sourceX.
                owner.launch($result, $scope, new MapValueCoroutine($mapFunction, obj, $source, null));
                return;
            default:
                NullChecks.checkParameter(owner, "this$0");
                NullChecks.checkParameter($result, "$result");
                NullChecks.checkParameter($scope, "$scope");
                NullChecks.checkParameter($mapFunction, "$mapFunction");
                NullChecks.checkParameter($source, "$sourceX");
                // The stored source comes first and the new value second, so in both branches the
                // sourceX side comes before the sourceY side in the constructor arguments.
                owner.launch($result, $scope, new MapSourceCoroutine($mapFunction, $source, obj, null));
                return;
        }
    }

    /**
     * The arguments fill the fields in a different order than they are declared in. Any nonzero
     * classId behaves like 1.
     */
    public SourceSwitchObserver(LiveDataLauncher owner, MediatorLiveData mediatorLiveData, CoroutineScope coroutineScope, q_2 mapFunction2, LiveData liveData, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.$result = mediatorLiveData;
        this.$scope = coroutineScope;
        this.$mapFunction = mapFunction2;
        this.$source = liveData;
    }
}
