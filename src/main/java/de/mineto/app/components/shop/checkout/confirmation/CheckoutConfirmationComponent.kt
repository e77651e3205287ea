/*
 * Dagger component that depends on the application component, builds its graph from the
 * confirmation module and injects the confirmation fragment.
 */
package de.mineto.app.components.shop.checkout.confirmation

import dagger.Component
import de.mineto.app.components.shop.checkout.confirmation.view.CheckoutConfirmationFragment
import de.mineto.app.inject.components.ApplicationComponent

@Component(
    dependencies = [ApplicationComponent::class],
    modules = [CheckoutConfirmationModule::class]
)
interface CheckoutConfirmationComponent {
    fun inject(fragment: CheckoutConfirmationFragment)
}
