/*
 * Waits 50 ms, then stores the mapper's output for the fixed input in the result LiveData.
 */
package app.bindingadapter

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

class MapDelayedValueBlock(
    private val result: MediatorLiveData<Any?>,
    private val mapper: suspend (Any?) -> Any?,
    private val input: Any?,
) {

    suspend fun run() {
        delay(50L)
        val value = input
        result.value = mapper(value)
    }
}
