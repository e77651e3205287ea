/*
 * Dagger component that builds on the shared FragmentComponent and fills the injected fields of an
 * OrderDetailProductsFragment, using Rx and screen-specific bindings.
 */
package de.mineto.app.components.shop.orderhistory.details.product

import dagger.Component
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.inject.modules.RxModule

@Component(
        dependencies = [FragmentComponent::class],
        modules = [RxModule::class, OrderDetailProductsModule::class]
)
interface OrderDetailProductsComponent {
    fun inject(fragment: OrderDetailProductsFragment)
}
