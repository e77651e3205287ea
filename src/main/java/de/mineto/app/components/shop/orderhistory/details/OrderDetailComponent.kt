/*
 * Dagger component that builds the order detail graph on top of FragmentComponent and injects
 * OrderDetailFragment.
 */
package de.mineto.app.components.shop.orderhistory.details

import dagger.Component
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.inject.modules.RxModule

@Component(dependencies = [FragmentComponent::class],
        modules = [RxModule::class, OrderDetailModule::class])
@OrderDetailScope
interface OrderDetailComponent {
    fun inject(fragment: OrderDetailFragment)
}
