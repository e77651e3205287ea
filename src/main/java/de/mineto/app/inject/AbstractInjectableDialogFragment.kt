/*
 * Dialog fragment that builds its component on attach through the composite's default onAttach.
 */
package de.mineto.app.inject

import android.content.Context
import de.mineto.app.base.BaseDialogFragment

abstract class AbstractInjectableDialogFragment<C : Any> :
        BaseDialogFragment(),
        AbstractInjectableFragmentComposite<C> {

    override lateinit var component: C

    override fun onAttach(context: Context) {
        super<BaseDialogFragment>.onAttach(context)
        // Every attach builds a fresh component and replaces the previous one.
        super<AbstractInjectableFragmentComposite>.onAttach(context)
    }

    override fun onComponentCreated(component: C) {}

    override fun onPostComponentCreated() {}

}
