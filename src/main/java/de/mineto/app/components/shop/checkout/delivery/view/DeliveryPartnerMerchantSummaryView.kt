package de.mineto.app.components.shop.checkout.delivery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.enableTransitionAnimations
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setPaddings
import de.mineto.app.extensions.setTextOrHide
import kotlinx.android.synthetic.main.component_checkout_delivery_partner_summary.view.*

class DeliveryPartnerMerchantSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_checkout_delivery_partner_summary, this)
        orientation = VERTICAL
        setBackgroundColor(context.color(R.color.app_white))
        setPaddings(bottom = 10)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        enableTransitionAnimations()
    }

    /**
     * Setter which displays in the [DeliveryPartnerMerchantSummaryView]
     * the title of header section.
     */
    var headerTitleLabel: CharSequence?
        get() = headerTitleView.text
        set(value) {
            headerTitleView.text = value
            headerTitleView.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryPartnerMerchantSummaryView]
     * the subtitle of header section.
     */
    var headerSubtitleLabel: CharSequence?
        get() = headerSubtitleView.text
        set(value) {
            headerSubtitleView.text = value
            headerSubtitleView.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryPartnerMerchantSummaryView]
     * the leading-text of total-sum without fees section.
     */
    var totalSumWithoutFeesLabel: CharSequence?
        get() = totalSumWithoutFeesLabelView.text
        set(value) {
            totalSumWithoutFeesLabelView.text = value
            totalSumWithoutFeesContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryPartnerMerchantSummaryView]
     * the trailing-text of total-sum without fees section.
     */
    var totalSumWithoutFeesValue: CharSequence?
        get() = totalSumWithoutFeesValueView.text
        set(value) {
            totalSumWithoutFeesValueView.text = value
            totalSumWithoutFeesContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryPartnerMerchantSummaryView]
     * the leading-text of delivery-fee section.
     */
    var deliveryFeeLabel: CharSequence?
        get() = shippingFeeLabelView.text
        set(value) {
            shippingFeeLabelView.text = value
            deliveryFeeContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryPartnerMerchantSummaryView]
     * the subtitle-text of delivery-fee section.
     */
    var deliveryFeeSubtitle: CharSequence?
        get() = shippingFeeSubtitleView.text
        set(value) {
            shippingFeeSubtitleView.setTextOrHide(value)
        }

    /**
     * Setter which displays in the [DeliveryPartnerMerchantSummaryView]
     * the trailing-text of delivery-fee section.
     */
    var deliveryFeeValue: CharSequence?
        get() = shippingFeeValueView.text
        set(value) {
            shippingFeeValueView.text = value
            deliveryFeeContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryPartnerMerchantSummaryView]
     * the leading-text of sub-total section.
     */
    var subtotalLabel: CharSequence?
        get() = subtotalLabelView.text
        set(value) {
            subtotalLabelView.text = value
            summarySubtotalContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryPartnerMerchantSummaryView]
     * the trailing-text of sub-total section.
     */
    var subtotalValue: CharSequence?
        get() = subtotalValueView.text
        set(value) {
            subtotalValueView.text = value
            summarySubtotalContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Click-listener setter for the delivery-fee.
     */
    fun setDeliveryFeeClickListener(listener: () -> Unit) = shippingFeeLabelView.setOnClickListener { listener() }

    /**
     * Click-listener setter for the total-sum without fees.
     */
    fun setTotalSumWithoutFeesClickListener(listener: () -> Unit) =
        totalSumWithoutFeesContainer.setOnClickListener { listener() }
}
