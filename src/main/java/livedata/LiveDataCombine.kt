/*
 * Merges two or three LiveData sources into one MediatorLiveData by running a suspend merge in a
 * scope the caller gives. Each source change cancels the pending job and launches a block that
 * holds the changed value and the other sources, and the block reads their current values. The
 * result emits only while it has an active observer, since MediatorLiveData observes its sources
 * only then.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.bindingadapter.MapDelayedBlock
import app.bindingadapter.MapDelayedSecondBlock
import app.bindingadapter.JobHolder
import app.bindingadapter.MediatorTripleSourceObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The latest values of this and [listData], merged by [listDataMerge] in [scope]. A change of
 * either source cancels the merge still running and starts a new one (after 50 ms, see the
 * Map*Block classes), so a burst of changes gives one result.
 */
@Suppress("UNCHECKED_CAST")
fun <X, Y, R> LiveData<X>.combineLatest(
    listData: LiveData<Y>,
    scope: CoroutineScope,
    listDataMerge: suspend (X?, Y?) -> R,
): LiveData<R> {
    // Typed Any? so the untyped blocks can post to it; it is cast back to LiveData<R> on return.
    val result = MediatorLiveData<Any?>()
    // Erased to Any? so the blocks can take it; the real types return only through the unchecked
    // cast of the result.
    val mapper = listDataMerge as suspend (Any?, Any?) -> Any?
    var job: Job? = null
    // job is shared by both sources, so a change on either one cancels whichever merge is still
    // running.
    result.addSource(this) { x ->
        job?.cancel()
        job = scope.launch { MapDelayedBlock(result, mapper, x, listData as LiveData<Any?>).run() }
    }
    result.addSource(listData) { y ->
        job?.cancel()
        job = scope.launch { MapDelayedSecondBlock(result, mapper, this@combineLatest as LiveData<Any?>, y).run() }
    }
    return result as LiveData<R>
}

/** As [combineLatest], over three sources. */
@Suppress("UNCHECKED_CAST")
fun <X, Y, Z, R> LiveData<X>.combineLatest3(
    listData: LiveData<Y>,
    liveData2: LiveData<Z>,
    scope: CoroutineScope,
    listDataMerge: suspend (X?, Y?, Z?) -> R,
): LiveData<R> {
    val result = MediatorLiveData<Any?>()
    // A suspend function of three arguments is, on the JVM, a function of four (the continuation last).
    val mapper = listDataMerge as (Any?, Any?, Any?, Any?) -> Any?
    val first = this as LiveData<Any?>
    val second = listData as LiveData<Any?>
    val third = liveData2 as LiveData<Any?>
    // One JobHolder, shared by the three observers, plays the role that job plays in
    // combineLatest.
    val jobHolder = JobHolder(null)
    // The last argument is 0, 1 or 2 by source, and the other two sources are passed in their
    // original order.
    result.addSource(first, MediatorTripleSourceObserver(jobHolder, scope, result, mapper, second, third, 0))
    result.addSource(second, MediatorTripleSourceObserver(jobHolder, scope, result, mapper, first, third, 1))
    result.addSource(third, MediatorTripleSourceObserver(jobHolder, scope, result, mapper, first, second, 2))
    return result as LiveData<R>
}
