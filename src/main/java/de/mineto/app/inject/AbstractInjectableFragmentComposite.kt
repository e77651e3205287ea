/*
 * Default onAttach builds the component, then runs both lifecycle hooks in order.
 */
package de.mineto.app.inject

import android.content.Context

interface AbstractInjectableFragmentComposite<C : Any> :
        HasComponent<C>,
        ComponentLifecycle<C> {

    /**
     * Redeclared as var so onAttach can assign it.
     */
    override var component: C

    fun onAttach(context: Context) {
        this.component = createComponent()
        onComponentCreated(component)
        onPostComponentCreated()
    }

    fun createComponent(): C
}
