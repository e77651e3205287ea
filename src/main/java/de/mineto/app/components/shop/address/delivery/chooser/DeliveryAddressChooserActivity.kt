/*
 * Hosts the delivery address chooser screen. Callers build its launch Intent through newIntent,
 * which packs the addresses, customer and selection flag into extras, and onCreate passes those
 * extras on to the fragment. Before that, onComponentCreated builds a Dagger component on top of
 * the activity component, injects the activity and keeps the component in a field. When the
 * fragment reports a chosen address through the listener interface, the activity hands that
 * address to AddressUtils to finish with a result.
 */
package de.mineto.app.components.shop.address.delivery.chooser

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.address.AddressUtils
import de.mineto.app.components.shop.address.Bundles
import de.mineto.app.components.shop.address.delivery.chooser.view.DeliveryAddressChooserFragment
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.inject.components.ActivityComponent

class DeliveryAddressChooserActivity : BaseFragmentActivity(), DeliveryAddressChooserFragment.DeliveryAddressListener {

    /** Dagger component */
    internal lateinit var deliveryAddressComponent: DeliveryAddressChooserComponent

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        val newComponent = DaggerDeliveryAddressChooserComponent.builder()
            .activityComponent(component)
            .build()
        newComponent.inject(this)
        this.deliveryAddressComponent = newComponent
    }

    /** {@inheritdoc} */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        useUpAsBack = true
        replaceFragmentIfEmpty { DeliveryAddressChooserFragment.newInstance(intent.extras) }
    }

    /**
     * Called when an address is picked; 12 and the address go to AddressUtils together, so the
     * receiving screen gets the address back with that value.
     */
    override fun onDeliveryAddressSelected(address: Address) {
        AddressUtils.finishActivityWithResult(
            this@DeliveryAddressChooserActivity,
            12,
            address
        )
    }

    companion object {

        /**
         * Creates a new Intent for the DeliveryAddressChooserActivity
         */
        fun newIntent(context: Context,
                      addresses: Collection<Address>,
                      customer: Customer,
                      canUserSelectAddress: Boolean): Intent {

            // The extras built here are what onCreate later forwards unchanged to the fragment
            // through intent.extras.
            val intent = Intent(context, DeliveryAddressChooserActivity::class.java)
            val deliveryAddressChooserBundle = Bundles.newDeliveryAddressChooserBundle(
                addresses,
                customer,
                canUserSelectAddress
            )
            intent.putExtras(deliveryAddressChooserBundle)
            return intent
        }
    }
}
