package de.mineto.app.bootstrap.applifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Allows listening on app lifecycle event changes (onStop/onStart)
 *
 * NOTE: to register observer add it's binding to:
 * @see [AppLifecycleModule]
 *
 */
abstract class AppLifecycleObserver : LifecycleObserver {

    open fun enterForeground() {}

    open fun enterBackground() {}

    /**
     * ON_START also fires at once when an observer is registered while the app is already in the
     * foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegraundEvent() {
        enterForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgroundEvent() {
        enterBackground()
    }
}
