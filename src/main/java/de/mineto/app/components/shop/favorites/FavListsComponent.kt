/*
 * Scoped Dagger component for the favorite-lists overview fragment. It combines bindings exposed
 * by ApplicationComponent with FavListModule, which must be built with a view and an activity.
 */
package de.mineto.app.components.shop.favorites

import dagger.Component

import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory
import de.mineto.app.components.shop.favorites.ui.FavListsOverviewFragment
import de.mineto.app.inject.components.ApplicationComponent

@FavListsScope
@Component(dependencies = [ApplicationComponent::class], modules = [FavListModule::class])
interface FavListsComponent {
    /**
     * Exposed so that holders of the component can fetch this factory directly.
     */
    fun basketItemCounterDelegateFactory(): BasketItemCounterDelegateFactory

    fun inject(fragment: FavListsOverviewFragment)
}
