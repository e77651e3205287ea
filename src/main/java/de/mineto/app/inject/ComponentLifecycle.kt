/*
 * Hooks the injectable base classes call, in order, right after creating component.
 */
package de.mineto.app.inject

interface ComponentLifecycle<C : Any> {

    fun onComponentCreated(component: C)

    fun onPostComponentCreated()

}
