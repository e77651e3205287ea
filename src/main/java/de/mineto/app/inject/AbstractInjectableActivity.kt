/*
 * Builds the activity's component in onCreate and runs both lifecycle hooks before the base
 * class's onCreate.
 */
package de.mineto.app.inject

import android.os.Bundle
import de.mineto.app.base.BaseActivity

abstract class AbstractInjectableActivity<C : Any> :
        BaseActivity(),
        HasComponent<C>,
        ComponentLifecycle<C> {

    override lateinit var component: C

    override fun onCreate(savedInstanceState: Bundle?) {
        component = createComponent()
        onComponentCreated(component)
        onPostComponentCreated()
        // Runs last so fragments restored and attached during it can already read component.
        super.onCreate(savedInstanceState)
    }

    override fun onComponentCreated(component: C) {}

    override fun onPostComponentCreated() {}

    abstract fun createComponent(): C
}
