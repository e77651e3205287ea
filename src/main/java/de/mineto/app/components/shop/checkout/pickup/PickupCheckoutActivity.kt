/*
 * Hosts the pickup checkout flow as a single activity that first shows the checkout form fragment
 * and, once an order is submitted, swaps in the confirmation fragment. It builds the pickup Dagger
 * component when the activity component becomes available and keeps it in a field. The
 * fragment-level component is created from that field.
 */
package de.mineto.app.components.shop.checkout.pickup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.checkout.common.OrderConfirmationListener
import de.mineto.app.components.shop.checkout.confirmation.view.CheckoutConfirmationFragment
import de.mineto.app.components.shop.checkout.pickup.view.PickupCheckoutFragment
import de.mineto.app.inject.components.ActivityComponent

class PickupCheckoutActivity : BaseFragmentActivity(), OrderConfirmationListener {

    lateinit var pickupCheckoutComponent: PickupCheckoutComponent

    companion object {

        /**
         * Stores serviceType under the literal key BUNDLE_KEY_SERVICE_TYPE, so any reader must use
         * exactly the same string.
         */
        fun newIntent(context: Context, serviceType: String): Intent {
            return Intent(context, PickupCheckoutActivity::class.java).apply {
                putExtra("BUNDLE_KEY_SERVICE_TYPE", serviceType)
            }
        }
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // The built component is kept so that pickupFragmentComponent can later be created from it
        // with a view-specific module.
        pickupCheckoutComponent = DaggerPickupCheckoutComponent.builder()
                .activityComponent(component)
                .build().also {
                    it.inject(this)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        useUpAsBack = true
        // The factory is passed as a lambda, so a new PickupCheckoutFragment is constructed only
        // when the call invokes it.
        replaceFragmentIfEmpty { PickupCheckoutFragment.newInstance() }
    }

    override fun onOrderSubmitted(orderConfirmation: ApiOrderConfirmation) {

        // Receives the confirmation from the checkout form and replaces it with the confirmation
        // screen showing that result.
        replaceFragment(CheckoutConfirmationFragment.newInstance(orderConfirmation))
    }
}
