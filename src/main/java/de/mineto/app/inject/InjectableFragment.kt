/*
 * Deprecated fragment base building a FragmentComponent on attach from the host activity's
 * component, which must already be set.
 */
package de.mineto.app.inject

import de.mineto.app.inject.components.DaggerFragmentComponent
import de.mineto.app.inject.components.FragmentComponent

@Deprecated(message = "use atomic component injection instead")
abstract class InjectableFragment : AbstractInjectableFragment<FragmentComponent>() {

    override fun createComponent(): FragmentComponent =
            DaggerFragmentComponent.builder()
                    .activityComponent(activityComponent)
                    .build()
}
