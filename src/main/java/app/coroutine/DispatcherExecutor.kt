/*
 * Adapts a kotlinx.coroutines dispatcher to the java.util.concurrent Executor interface, so code
 * that takes an Executor runs its tasks on that dispatcher's threads.
 */
package app.coroutine

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * An Executor that hands each task to a coroutine dispatcher (kotlinx.coroutines keeps its own
 * class of this kind package-private, so the app's code names this one).
 */
class DispatcherExecutor(@JvmField val dispatcher: CoroutineDispatcher) : Executor {
    /**
     * A plain Runnable carries no coroutine context of its own, so the dispatch is given an empty
     * one.
     */
    override fun execute(block: Runnable) = dispatcher.dispatch(EmptyCoroutineContext, block)
}
