/*
 * Hosts the delivery-address detail screen. newIntent packs an address and customer into extras
 * marked as non-invoice, and onCreate hands those same extras to DeliveryAddressDetailFragment.
 * Dagger injection happens in onComponentCreated, after the superclass has done its own setup.
 */
package de.mineto.app.components.shop.address.delivery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import de.mineto.app.components.shop.address.Bundles
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.address.ui.AbstractAddressActivity
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.inject.components.ActivityComponent

class DeliveryAddressActivity : AbstractAddressActivity() {

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is built inside the lambda, so the extras are read and checked only when
        // replaceFragmentIfEmpty invokes it.
        replaceFragmentIfEmpty {
            val args = intent.extras
            Bundles.assertBundleIntegrity(args)
            DeliveryAddressDetailFragment.newInstance(args!!)
        }
    }

    companion object {

        fun newIntent(context: Context,
                      address: Address,
                      customer: Customer): Intent {

            val intent = Intent(context, DeliveryAddressActivity::class.java)
            // isInvoice = false marks the bundle as a delivery address rather than an invoice
            // address.
            intent.putExtras(Bundles.newAddressBundle(address, customer, isInvoice = false))
            return intent
        }
    }
}
