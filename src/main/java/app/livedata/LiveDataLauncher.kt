/*
 * Only the most recent block counts. Each launch cancels the previous job, and a result is set on
 * the mediator only while its own job is still active.
 */
package app.livedata

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LiveDataLauncher {

    private var job: Job? = null

    fun <T> launch(
        mediator: MediatorLiveData<T>,
        scope: CoroutineScope,
        block: suspend () -> T
    ) {
        job?.cancel()

        job = scope.launch {
            val result = block()
            if (isActive) {
                mediator.value = result
            }
        }
    }

}
