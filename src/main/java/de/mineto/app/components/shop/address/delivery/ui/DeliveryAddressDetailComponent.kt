/*
 * Dagger graph for the delivery-address detail fragment. It is built on the application component
 * and DeliveryAddressModule, and scoped to DeliveryAddressDetailScope.
 */
package de.mineto.app.components.shop.address.delivery.ui

import dagger.Component

import de.mineto.app.inject.components.ApplicationComponent

@DeliveryAddressDetailScope
@Component(dependencies = [ApplicationComponent::class], modules = [DeliveryAddressModule::class])
interface DeliveryAddressDetailComponent {

    fun inject(fragment: DeliveryAddressDetailFragment)
}
