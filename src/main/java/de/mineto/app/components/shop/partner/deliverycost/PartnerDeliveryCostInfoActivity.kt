package de.mineto.app.components.shop.partner.deliverycost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.partner.deliverycost.model.DeliveryCostData
import de.mineto.app.inject.components.ActivityComponent

/**
 * Hosts PartnerDeliveryCostInfoFragment and passes on the DeliveryCostData it received through
 * newIntent.
 */
class PartnerDeliveryCostInfoActivity : BaseFragmentActivity() {

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deliveryCostData = intent.getParcelableExtra<DeliveryCostData>(DELIVERY_COST_DATA)
        // the delivery cost data is required for this screen; a missing extra fails fast
        replaceFragmentIfEmpty { PartnerDeliveryCostInfoFragment.newInstance(deliveryCostData!!) }
    }

    companion object {
        /**
         * Kept private, so newIntent is the only way to supply the extra that onCreate reads.
         */
        private const val DELIVERY_COST_DATA = "DELIVERY_COST_DATA"

        /**
         * Creates an Intent to start this activity using a DeliveryCostData object.
         *
         * @param context            the context in which the intent can be used
         * @param deliveryCostData   delivery cost data
         * @return the created intent
         */
        fun newIntent(
            context: Context,
            deliveryCostData: DeliveryCostData
        ): Intent {
            val intent = Intent(context, PartnerDeliveryCostInfoActivity::class.java)
            // DeliveryCostData is Parcelable, so the whole object, including its nested tables,
            // travels in the Intent extras.
            intent.putExtra(DELIVERY_COST_DATA, deliveryCostData)
            return intent
        }
    }
}
