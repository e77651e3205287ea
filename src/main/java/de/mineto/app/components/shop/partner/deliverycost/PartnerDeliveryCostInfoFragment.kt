/*
 * Displays a partner's delivery cost information by inflating a layout and passing its views,
 * together with a DeliveryCostData, to PartnerDeliveryCostInfoBinder. The data travels through the
 * fragment's arguments bundle: newInstance stores it under a key, and onViewCreated reads it back.
 * Because onViewCreated asserts the data is non-null, the fragment must be created through
 * newInstance.
 */
package de.mineto.app.components.shop.partner.deliverycost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.components.shop.partner.deliverycost.model.DeliveryCostData
import de.mineto.app.components.shop.partner.viewbinder.PartnerDeliveryCostInfoBinder
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.ui.widgets.FontTextView

class PartnerDeliveryCostInfoFragment : InjectableFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_partner_delivery_cost_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The table, name, logo, logo container and banner views all come from the layout inflated
        // in onCreateView, so that layout must contain each of these ids.
        PartnerDeliveryCostInfoBinder.bind(
            requireView().findViewById<LinearLayout>(R.id.table),
            requireView().findViewById<FontTextView>(R.id.partnerNameView),
            requireView().findViewById<ImageView>(R.id.partnerLogo),
            requireView().findViewById<ViewGroup>(R.id.partnerLogoContainer),
            requireView().findViewById<TextView>(R.id.deliveryBannerView),
            requireArguments().getParcelable<DeliveryCostData>(DELIVERY_COST_DATA)!!
        )
    }

    companion object {
        /**
         * This key must be the same for the write in newInstance and the read in onViewCreated.
         */
        private const val DELIVERY_COST_DATA = "DELIVERY_COST_DATA"

        fun newInstance(deliveryCostData: DeliveryCostData): PartnerDeliveryCostInfoFragment {
            val fragment = PartnerDeliveryCostInfoFragment()
            // The data goes into arguments rather than a constructor parameter because the
            // framework restores arguments when it recreates the fragment.
            fragment.arguments = Bundle(1)
            fragment.requireArguments().putParcelable(DELIVERY_COST_DATA, deliveryCostData)
            return fragment
        }
    }
}
