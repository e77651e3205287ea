/*
 * Runs a callback each time the app process enters the foreground, via ProcessLifecycleOwner's
 * ON_START event.
 */
package com.usercentrics.sdk.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

internal class UCApplicationLifecycleListener {
    fun setCallback(callback: () -> Unit) {
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // If the app is already started, the callback fires at once on registration; the observer
        // is not removed.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun appMoveToForeground() {
                callback()
            }
        })
    }
}
