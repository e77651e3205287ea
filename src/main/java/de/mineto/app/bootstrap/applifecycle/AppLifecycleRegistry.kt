/*
 * Contract for attaching and detaching app lifecycle observers as a group.
 */
package de.mineto.app.bootstrap.applifecycle

interface AppLifecycleRegistry {

    fun registerObservers()

    fun unregisterObservers()
}
