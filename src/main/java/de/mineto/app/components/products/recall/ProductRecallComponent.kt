package de.mineto.app.components.products.recall

import dagger.Component
import de.mineto.app.inject.components.ActivityComponent

/**
 * This is the dagger component of the component id to inject the given
 * dependencies as mentioned in the bound [ActivityComponent] interface and bound
 * within the component class.
 * All it holds are the classes you want to inject and the submodule
 * definition to inject the view and view state with the presenter.
 *
 * Injects the [ProductRecallsActivity]
 */

@ProductRecallScope
@Component(dependencies = [ActivityComponent::class])
interface ProductRecallComponent {
    fun inject(activity: ProductRecallsActivity)
    /**
     * Each call creates a new fragment subcomponent that also sees this component's bindings,
     * including those from ActivityComponent.
     */
    fun productRecallFragmentComponent(module: ProductRecallModule): ProductRecallFragmentComponent
}
