/*
 * Dagger component that injects a StationaryOfferDetailFragment under StationaryOfferDetailScope,
 * combining ApplicationComponent bindings with modules for Rx, stationary market and store
 * providers, shopping-list item counts and the offer-detail wiring.
 */
package de.mineto.app.components.stationary

import dagger.Component
import de.mineto.app.components.products.ui.StationaryOfferDetailFragment
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule
import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule
import de.mineto.app.inject.modules.StationaryMarketProviderModule
import de.mineto.app.inject.modules.StoreProviderModule

@StationaryOfferDetailScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        RxModule::class,
        StationaryMarketProviderModule::class,
        StoreProviderModule::class,
        ShoppingListItemCountModule::class,
        StationaryOfferDetailModule::class
    ]
)
/**
 * StationaryOfferDetailModule has constructor arguments, so its instance must be given to the
 * builder when the component is created.
 */
interface StationaryOfferDetailComponent {
    fun inject(fragment: StationaryOfferDetailFragment)
}
