/*
 * Dagger component that injects an OrderHistoryFragment using bindings exposed by
 * ApplicationComponent plus RxModule and OrderHistoryModule; the latter takes constructor
 * arguments, so callers must pass an instance.
 */
package de.mineto.app.components.shop.orderhistory.overview

import dagger.Component
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryFragment
import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule

@Component(
    dependencies = [
        ApplicationComponent::class
    ],
    modules = [
        RxModule::class,
        OrderHistoryModule::class
    ]
)
interface OrderHistoryComponent {

    fun inject(fragment: OrderHistoryFragment)
}
