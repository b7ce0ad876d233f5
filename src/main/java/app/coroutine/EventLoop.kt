/*
 * Keeps a first-in, first-out queue of dispatched tasks, which callers drain one at a time through
 * processNextTask, and a reference count that acquire and release adjust. Once a non-unconfined
 * acquire has set shutdownRequested, a release that brings the count to zero or below calls
 * shutdown.
 */
package app.coroutine

import kotlinx.coroutines.internal.ArrayQueue

public abstract class EventLoop public constructor() : TaskDispatcher() {
    public var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    public var refCount: Long = 0L

    public var shutdownRequested: Boolean = false

    /**
     * 0 means queued work can run now, and Long.MAX_VALUE means nothing is waiting, including
     * before the first enqueue.
     */
    public open val nextTime: Long
        get() = if (taskQueue?.isEmpty == false) 0L else Long.MAX_VALUE

    /**
     * True only once the count reaches 4294967296, so a count of 1 from one non-unconfined acquire
     * leaves it false.
     */
    public val isActive: Boolean get() = refCount >= countDelta(true)

    public fun enqueue(task: DispatchedTask<*>) {
        (taskQueue ?: ArrayQueue<DispatchedTask<*>>().also { taskQueue = it }).addLast(task)
    }

    public fun release(unconfined: Boolean) {
        refCount -= countDelta(unconfined)
        if (refCount > 0L) return
        if (shutdownRequested) {
            shutdown()
        }
    }

    public open fun shutdown(): Unit = Unit

    public fun acquire(unconfined: Boolean) {
        refCount += countDelta(unconfined)
        if (!unconfined) {
            shutdownRequested = true
        }
    }

    public fun processNextTask(): Boolean {
        val task = taskQueue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    // Unconfined users are counted in the upper 32 bits, all others in the lower bits.
    public fun countDelta(unconfined: Boolean): Long {
        return if (unconfined) 1L shl 32 else 1L
    }

    public companion object {
        public const val ZERO: Int = 0
    }
}
