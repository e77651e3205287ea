/*
 * Shows a merchant's basket totals: the item sum, shipping, an optional free-shipping note and an
 * optional subtotal row. Each text property forwards to a child view of the inflated layout.
 * isUpdating swaps the totals for a progress bar while they are recalculated, and the show/hide
 * methods toggle the subtotal row.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setInvisible
import de.mineto.app.extensions.setTextOrHide
import de.mineto.app.extensions.setVisible
import kotlinx.android.synthetic.main.component_merchant_summary_view_partner.view.*

class PartnerMerchantSummaryView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    var basketItemSummary: CharSequence?
        get() = totalSumWithoutFeesLabelView.text
        set(value) {
            totalSumWithoutFeesLabelView.text = value
        }

    var merchantSummaryBasketPrice: CharSequence?
        get() = totalSumWithoutFeesValueView.text
        set(value) {
            totalSumWithoutFeesValueView.text = value
        }

    var shippingFreeInfo: CharSequence?
        get() = shippingFreeInfoView.text
        set(value) {
            // Unlike the other setters, this one goes through setTextOrHide, so the note's
            // visibility can depend on the value passed.
            shippingFreeInfoView.setTextOrHide(value)
        }

    var shippingText: CharSequence?
        get() = shippingTextView.text
        set(value) {
            shippingTextView.text = value
        }

    var shippingPrice: CharSequence?
        get() = shippingPriceView.text
        set(value) {
            shippingPriceView.text = value
        }

    var summarySubtotalText: CharSequence?
        get() = subtotalLabelView.text
        set(value) {
            subtotalLabelView.text = value
        }

    var summarySubtotalPrice: CharSequence?
        get() = subtotalValueView.text
        set(value) {
            subtotalValueView.text = value
        }

    // The progress bar gets the negated flag and the totals the flag itself, so only one of them
    // shows at a time. The totals become invisible rather than gone, which keeps their layout
    // space reserved.
    var isUpdating = false
        set(value) {
            field = value
            progressBar.setGone(value.not())
            summaryContainer.setInvisible(value)
        }

    init {
        inflate(context, R.layout.component_merchant_summary_view_partner, this)
        setBackgroundColor(context.color(R.color.app_white))

        this.orientation = LinearLayout.VERTICAL
    }

    fun showSummarySubtotal() {
        summarySubtotalContainer.setVisible()
    }

    fun hideSummarySubtotal() {
        summarySubtotalContainer.setGone()
    }

    // The lambda is wrapped in a new click listener on the shipping label, which replaces any
    // listener set earlier.
    fun setDeliveryFeeClickListener(listener: () -> Unit) {
        shippingTextView.setOnClickListener {
            listener()
        }
    }
}
