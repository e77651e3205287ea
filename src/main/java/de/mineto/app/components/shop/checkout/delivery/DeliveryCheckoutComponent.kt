/*
 * Activity-level Dagger component for the delivery checkout, built on ActivityComponent. It
 * injects the activity and creates fragment subcomponents from a module.
 */
package de.mineto.app.components.shop.checkout.delivery

import dagger.Component
import de.mineto.app.inject.components.ActivityComponent

@DeliveryCheckoutScope
@Component(
    dependencies = [ActivityComponent::class]
)
internal interface DeliveryCheckoutComponent {

    fun deliveryFragmentComponent(module: DeliveryCheckoutModule): DeliveryFragmentComponent

    fun inject(activity: DeliveryCheckoutActivity)
}
