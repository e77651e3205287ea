/*
 * Subcomponent created from PickupCheckoutComponent that combines the pickup module with RxModule
 * to inject PickupCheckoutFragment.
 */
package de.mineto.app.components.shop.checkout.pickup

import dagger.Subcomponent
import de.mineto.app.components.shop.checkout.pickup.view.PickupCheckoutFragment
import de.mineto.app.inject.modules.RxModule

@Subcomponent(modules = [PickupCheckoutModule::class, RxModule::class])
interface PickupFragmentComponent {

    fun inject(fragment: PickupCheckoutFragment)
}
