/*
 * Dagger component for pickup checkout, built on ActivityComponent, that injects the activity and
 * creates fragment subcomponents.
 */
package de.mineto.app.components.shop.checkout.pickup

import dagger.Component
import de.mineto.app.inject.components.ActivityComponent

@Component(dependencies = [ActivityComponent::class])
interface PickupCheckoutComponent {

    fun pickupFragmentComponent(module: PickupCheckoutModule): PickupFragmentComponent
    fun inject(activity: PickupCheckoutActivity)
}
