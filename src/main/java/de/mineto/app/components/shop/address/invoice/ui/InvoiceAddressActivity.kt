/*
 * Hosts the invoice address editor. newIntent packs the address, the customer and a true flag into
 * extras through Bundles. onCreate checks those extras and builds an InvoiceAddressDetailFragment
 * from them.
 */
package de.mineto.app.components.shop.address.invoice.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.components.shop.address.Bundles
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.address.ui.AbstractAddressActivity
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.inject.components.ActivityComponent

class InvoiceAddressActivity : AbstractAddressActivity() {

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment, and the extras check, are built inside the lambda, so both run only when
        // replaceFragmentIfEmpty invokes it; a missing extras bundle makes the !! throw.
        replaceFragmentIfEmpty {
            val extras = intent.extras
            Bundles.assertBundleIntegrity(extras)
            InvoiceAddressDetailFragment.newInstance(extras!!)
        }
    }

    companion object {
        fun newIntent(context: Context, address: Address, customer: Customer): Intent {
            return Intent(context, InvoiceAddressActivity::class.java)
                .apply {
                    putExtras(Bundles.newAddressBundle(address, customer, true))
                }
        }
    }

}
