/*
 * Subcomponent created from the checkout component with a DeliveryCheckoutModule. It combines that
 * module with RxModule and injects DeliveryCheckoutFragment.
 */
package de.mineto.app.components.shop.checkout.delivery

import dagger.Subcomponent
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryCheckoutFragment
import de.mineto.app.inject.modules.RxModule

@DeliveryFragmentCheckoutScope
@Subcomponent(modules = [DeliveryCheckoutModule::class, RxModule::class])
interface DeliveryFragmentComponent {

    fun inject(fragment: DeliveryCheckoutFragment)
}
