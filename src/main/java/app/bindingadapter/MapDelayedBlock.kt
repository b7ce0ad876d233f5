/*
 * Waits 50 ms, then maps the fixed input together with the source's current value and stores the
 * output in the result LiveData.
 */
package app.bindingadapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

class MapDelayedBlock(
    private val result: MediatorLiveData<Any?>,
    private val mapper: suspend (Any?, Any?) -> Any?,
    private val input: Any?,
    private val source: LiveData<Any?>,
) {

    suspend fun run() {
        delay(50L)
        val value1 = input
        // Read only after the delay, so any source update made during the wait is used.
        val value2 = source.value
        result.value = mapper(value1, value2)
    }
}
