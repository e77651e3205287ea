/*
 * A Dagger component that builds the selected-market graph from its module plus
 * ApplicationComponent's exposed bindings, and injects the fragment.
 */
package de.mineto.app.components.stationary.ui

import dagger.Component

import de.mineto.app.inject.components.ApplicationComponent

@StationarySelectedMarketScope
@Component(dependencies = [ApplicationComponent::class], modules = [StationarySelectedMarketModule::class])
interface StationarySelectedMarketComponent {

    fun inject(fragment: StationarySelectedMarketFragment)
}
