/*
 * Compound vertical view that shows a merchant's name, shipping type, shipping time and shipping
 * partner from an inflated layout. Each property reads and writes one child text view directly, so
 * the view keeps no state of its own.
 */
package de.mineto.app.components.shop.checkout.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import kotlinx.android.synthetic.main.component_checkout_confirmation_merchant_partner_view.view.*

class CheckoutConfirmationPartnerView @JvmOverloads constructor(context: Context,
                                                                attrs: AttributeSet? = null,
                                                                defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation must come first, because every property below reaches into the child views
        // this call adds.
        inflate(context, R.layout.component_checkout_confirmation_merchant_partner_view, this)
        orientation = VERTICAL
    }

    // Getters call text.toString(), so styled text that was set elsewhere comes back as a plain
    // String.
    var merchantName: String
        get() = merchantTitleView.text.toString()
        set(value) {
            merchantTitleView.text = value
        }

    var merchantShippingType: String
        get() = merchantShippingTypeView.text.toString()
        set(value) {
            merchantShippingTypeView.text = value
        }

    var merchantShippingTime: String
        get() = merchantShippingTimeView.text.toString()
        set(value) {
            merchantShippingTimeView.text = value
        }

    var merchantShippingPartner: String
        get() = merchantShippingPartnerView.text.toString()
        set(value) {
            merchantShippingPartnerView.text = value
        }
}
