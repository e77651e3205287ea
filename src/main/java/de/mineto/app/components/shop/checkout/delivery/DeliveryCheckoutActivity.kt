/*
 * Hosts the delivery checkout. On creation it shows the checkout fragment, and once an order is
 * submitted it replaces that fragment with the confirmation fragment for the returned order. It
 * also builds the Dagger checkout component on top of the activity component, injects itself, and
 * keeps the component in an internal field whose deliveryFragmentComponent factory yields the
 * fragment subcomponent.
 */
package de.mineto.app.components.shop.checkout.delivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.checkout.common.OrderConfirmationListener
import de.mineto.app.components.shop.checkout.confirmation.view.CheckoutConfirmationFragment
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryCheckoutFragment
import de.mineto.app.inject.components.ActivityComponent

class DeliveryCheckoutActivity : BaseFragmentActivity(), OrderConfirmationListener {

    companion object {
        fun newIntent(context: Context, serviceType: String): Intent {
            val intent = Intent(context, DeliveryCheckoutActivity::class.java)
            // The service type is stored under a plain string key, so any code reading it must use
            // exactly this key.
            intent.putExtra("BUNDLE_KEY_SERVICE_TYPE", serviceType)
            return intent
        }
    }

    /**
     * This field is lateinit and is set in onComponentCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var deliveryCheckoutComponent: DeliveryCheckoutComponent

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        deliveryCheckoutComponent = DaggerDeliveryCheckoutComponent.builder()
            .activityComponent(component)
            .build()
            .also { it.inject(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        replaceFragmentIfEmpty { DeliveryCheckoutFragment.newInstance() }
    }

    override fun onOrderSubmitted(orderConfirmation: ApiOrderConfirmation) {
        // This swaps in the confirmation screen and passes it the order confirmation received from
        // the checkout.
        replaceFragment(CheckoutConfirmationFragment.newInstance(orderConfirmation))
    }
}
