/*
 * Dagger component that injects a StationaryOfferFragment under StationaryOffersScope, using
 * ApplicationComponent bindings plus the Rx and offer-list modules.
 */
package de.mineto.app.components.stationary

import dagger.Component
import de.mineto.app.components.stationary.ui.StationaryOfferFragment
import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule

@StationaryOffersScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [RxModule::class, StationaryOffersModule::class]
)
/**
 * StationaryOffersModule needs its view, so the builder must receive it.
 */
interface StationaryOffersComponent {
    fun inject(fragment: StationaryOfferFragment)
}
