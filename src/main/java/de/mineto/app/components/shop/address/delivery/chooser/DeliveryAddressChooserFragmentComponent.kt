/*
 * Dagger subcomponent that installs DeliveryAddressChooserModule and injects the chooser fragment
 * with the bindings that module supplies.
 */
package de.mineto.app.components.shop.address.delivery.chooser

import dagger.Subcomponent

import de.mineto.app.components.shop.address.delivery.chooser.view.DeliveryAddressChooserFragment

@Subcomponent(modules = [DeliveryAddressChooserModule::class])
interface DeliveryAddressChooserFragmentComponent {
    fun inject(fragment: DeliveryAddressChooserFragment)
}
