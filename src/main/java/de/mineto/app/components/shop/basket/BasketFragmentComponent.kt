/*
 * Dagger component that injects BasketFragment, combining RxModule and BasketModule with the
 * bindings exposed by the parent FragmentComponent.
 */
package de.mineto.app.components.shop.basket

import dagger.Component
import de.mineto.app.components.shop.basket.ui.BasketFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.inject.modules.RxModule

@Component(modules = [
    RxModule::class,
    BasketModule::class
], dependencies = [FragmentComponent::class])
interface BasketFragmentComponent {

    fun inject(fragment: BasketFragment)
}
