/*
 * After 50 ms, reads the current values of both sources and passes them to the mapper with the
 * fixed input as the third argument, then stores the output in result.
 */
package app.bindingadapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

class MapFourSourceBlock(
    private val result: MediatorLiveData<Any?>,
    private val mapper: suspend (Any?, Any?, Any?) -> Any?,
    private val source1: LiveData<Any?>,
    private val source2: LiveData<Any?>,
    private val input: Any?,
) {

    suspend fun run() {
        delay(50L)
        val value1 = source1.value
        val value2 = source2.value
        val value3 = input
        result.value = mapper(value1, value2, value3)
    }
}
