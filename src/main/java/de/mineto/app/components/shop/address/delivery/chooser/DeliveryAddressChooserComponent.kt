/*
 * Dagger component that depends on ActivityComponent, injects the chooser activity, and creates
 * the fragment subcomponent from a DeliveryAddressChooserModule instance.
 */
package de.mineto.app.components.shop.address.delivery.chooser

import dagger.Component

import de.mineto.app.inject.components.ActivityComponent

@Component(dependencies = [ActivityComponent::class])
internal interface DeliveryAddressChooserComponent {
    fun inject(activity: DeliveryAddressChooserActivity)

    fun fragmentComponent(module: DeliveryAddressChooserModule): DeliveryAddressChooserFragmentComponent
}
