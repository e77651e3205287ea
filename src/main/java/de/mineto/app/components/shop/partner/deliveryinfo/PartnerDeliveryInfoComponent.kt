/*
 * Dagger component that injects the delivery-info dialog fragment, using RxModule and
 * PartnerDeliveryInfoModule plus bindings exposed by FragmentComponent.
 */
package de.mineto.app.components.shop.partner.deliveryinfo

import dagger.Component
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.inject.modules.RxModule

@PartnerDeliveryInfoScope
@Component(
    modules = [RxModule::class, PartnerDeliveryInfoModule::class],
    dependencies = [FragmentComponent::class])
interface PartnerDeliveryInfoComponent {

    fun inject(fragment: PartnerDeliveryInfoDialogFragment)
}
