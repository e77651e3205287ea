/*
 * Attaches every injected AppLifecycleObserver to the process-wide lifecycle, so each sees app
 * start and stop instead of per-activity events.
 */
package de.mineto.app.bootstrap.applifecycle

import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject

class AppLifecycleRegistryImpl @Inject constructor(
    private val appProcessObservers: Set<@JvmSuppressWildcards AppLifecycleObserver>
) : AppLifecycleRegistry {

    override fun registerObservers() {
        appProcessObservers.forEach {
            ProcessLifecycleOwner.get().lifecycle.addObserver(it)
        }
    }

    /**
     * ProcessLifecycleOwner.get() returns one shared owner, so this removes the same instances
     * that registerObservers added.
     */
    override fun unregisterObservers() {
        appProcessObservers.forEach {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(it)
        }
    }
}
