/*
 * Builds the LiveData by registering one JobTrackingObserver on the source. Its JobHolder starts
 * empty, so the first value has no earlier run to cancel.
 */
package app.bindingadapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * A LiveData that follows [source] through [block], run in [scope]: each new value of the source
 * cancels the run still going for the previous one (JobTrackingObserver), so only the latest
 * value's result is set.
 */
fun <T, R> mediator(scope: CoroutineScope, source: LiveData<T>, block: suspend (T?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(
        source,
        JobTrackingObserver(JobHolder(null), scope, result, block)
    )
    return result
}
