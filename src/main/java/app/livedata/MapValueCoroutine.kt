/*
 * Calls transform with other first and this LiveData's current value second.
 */
package app.livedata

import androidx.lifecycle.LiveData

suspend fun <T, U, R> LiveData<U>.mapValue(
    transform: suspend (T?, U) -> R,
    other: T?
): R {
    return transform(other, this.value as U)
}
