/*
 * Plain fragment counterpart that builds its component on attach, after the base fragment's own
 * onAttach.
 */
package de.mineto.app.inject

import android.content.Context
import de.mineto.app.base.BaseFragment

abstract class AbstractInjectableFragment<C : Any> :
        BaseFragment(),
        AbstractInjectableFragmentComposite<C> {

    override lateinit var component: C

    /**
     * Explicit super calls are required because both supertypes declare onAttach.
     */
    override fun onAttach(context: Context) {
        super<BaseFragment>.onAttach(context)
        super<AbstractInjectableFragmentComposite>.onAttach(context)
    }

    override fun onComponentCreated(component: C) {}

    override fun onPostComponentCreated() {}

}
