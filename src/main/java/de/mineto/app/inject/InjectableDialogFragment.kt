/*
 * Dialog fragment base whose FragmentComponent depends on the host activity's component, so that
 * component must exist before attach.
 */
package de.mineto.app.inject

import de.mineto.app.inject.components.DaggerFragmentComponent
import de.mineto.app.inject.components.FragmentComponent

abstract class InjectableDialogFragment : AbstractInjectableDialogFragment<FragmentComponent>() {

    override fun createComponent(): FragmentComponent =
            DaggerFragmentComponent.builder()
                    .activityComponent(activityComponent)
                    .build()
}
