/*
 * Maps the fixed input at once, with no delay, and stores the output in result.
 */
package app.bindingadapter

import androidx.lifecycle.MediatorLiveData

class MapValueBlock(
    private val result: MediatorLiveData<Any?>,
    private val mapper: suspend (Any?) -> Any?,
    private val input: Any?,
) {

    suspend fun run() {
        val value = input
        result.value = mapper(value)
    }
}
