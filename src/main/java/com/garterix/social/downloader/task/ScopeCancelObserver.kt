/*
 * Cancels the owning TaskManager's coroutine scope when its lifecycle reaches ON_DESTROY, which
 * ends the change loop and any other work launched in that scope.
 */
package com.garterix.social.downloader.task

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.cancel

class ScopeCancelObserver(private val taskManager: TaskManager) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        taskManager.lifecycleScope.cancel()
    }

}
