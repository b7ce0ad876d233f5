/*
 * Calls transform with this LiveData's current value, which may be null, followed by other.
 */
package app.livedata

import androidx.lifecycle.LiveData

suspend fun <T, U, R> LiveData<T>.mapSource(
    transform: suspend (T?, U) -> R,
    other: U
): R {
    return transform(this.value as T?, other)
}
