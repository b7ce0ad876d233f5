/*
 * Delays 50 ms, then maps the fixed input followed by the current values of source1 and source2
 * into result; both sources are read only after the delay.
 */
package app.bindingadapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

class MapThreeSourceBlock(
    private val result: MediatorLiveData<Any?>,
    private val mapper: suspend (Any?, Any?, Any?) -> Any?,
    private val input: Any?,
    private val source1: LiveData<Any?>,
    private val source2: LiveData<Any?>,
) {

    suspend fun run() {
        delay(50L)
        val value1 = input
        val value2 = source1.value
        val value3 = source2.value
        result.value = mapper(value1, value2, value3)
    }
}
