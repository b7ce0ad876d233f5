/*
 * Waits 50 ms, then calls the mapper with the source's current value first and the fixed input
 * second, and stores the output in result.
 */
package app.bindingadapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

class MapDelayedSecondBlock(
    private val result: MediatorLiveData<Any?>,
    private val mapper: suspend (Any?, Any?) -> Any?,
    private val source: LiveData<Any?>,
    private val input: Any?,
) {

    suspend fun run() {
        delay(50L)
        val value1 = source.value
        val value2 = input
        // Setting a LiveData value this way must happen on the main thread.
        result.value = mapper(value1, value2)
    }
}
