/*
 * Hosts a PaymentOverviewFragment, built from the delivery fee and address id that newIntent puts
 * in the launching Intent. The fragment's listener callbacks become this activity's result for the
 * caller. Neither callback finishes the activity, so the result reaches the caller once it closes.
 */
package de.mineto.app.components.shop.payment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.app.inject.components.ActivityComponent

/**
 * This activity is used to display the list of available payment methods.
 */
class PaymentOverviewActivity : BaseFragmentActivity(), PaymentOverviewFragment.Listener {

    companion object {
        private const val INTENT_EXTRA_DELIVERY_FEE = "INTENT_EXTRA_DELIVERY_FEE"
        private const val INTENT_EXTRA_DELIVERY_ADDRESS_ID = "INTENT_EXTRA_DELIVERY_ADDRESS_ID"

        /**
         * The fee is passed on unchanged to the fragment as centDeliveryFee. The address id may be
         * null.
         */
        @JvmStatic
        fun newIntent(context: Context, deliveryFee: Int, deliveryAddressId: String?): Intent {
            return Intent(context, PaymentOverviewActivity::class.java).apply {
                putExtra(INTENT_EXTRA_DELIVERY_FEE, deliveryFee)
                putExtra(INTENT_EXTRA_DELIVERY_ADDRESS_ID, deliveryAddressId)
            }
        }
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    /**
     * Returns the chosen method as the PAYMENT_METHOD extra, which relies on PaymentMethod being
     * Parcelable. A later call replaces any earlier result.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("PAYMENT_METHOD", paymentMethod) })
    }

    /**
     * Reports OK with no data. A caller can tell a deletion from a selection because the
     * PAYMENT_METHOD extra is missing.
     */
    override fun onPaymentMethodDeleted() {
        setResult(Activity.RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base_fragment)

        // If the extras are missing, the fee falls back to 0 and the address id to null.
        replaceFragmentIfEmpty {
            PaymentOverviewFragment.newInstance(
                centDeliveryFee = intent.getIntExtra(INTENT_EXTRA_DELIVERY_FEE, 0),
                deliveryAddressId = intent.getStringExtra(INTENT_EXTRA_DELIVERY_ADDRESS_ID)
            )
        }
    }
}
