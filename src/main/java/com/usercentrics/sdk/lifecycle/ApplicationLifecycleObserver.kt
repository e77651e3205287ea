/*
 * Keeps one lazily created observer whose setup hands a callback to its listener for app start
 * events.
 */
package com.usercentrics.sdk.lifecycle

internal class ApplicationLifecycleObserver {
    private val listener = UCApplicationLifecycleListener()

    /**
     * Each call adds another registration, and earlier callbacks stay active.
     */
    fun setup(callback: () -> Unit) {
        listener.setCallback(callback)
    }

    companion object {
        private var observer: ApplicationLifecycleObserver? = null

        fun getInstance(): ApplicationLifecycleObserver {
            if (observer == null) {
                observer = ApplicationLifecycleObserver()
            }

            return observer!!
        }
    }
}
