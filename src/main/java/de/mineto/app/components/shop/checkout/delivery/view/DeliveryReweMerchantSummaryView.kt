package de.mineto.app.components.shop.checkout.delivery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.enableTransitionAnimations
import de.mineto.app.extensions.setGone
import kotlinx.android.synthetic.main.component_checkout_delivery_rewe_summary.view.*

class DeliveryReweMerchantSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_checkout_delivery_rewe_summary, this)
        orientation = VERTICAL
        setBackgroundColor(context.color(R.color.app_white))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 0, context.dpInPx(12))
        }
        enableTransitionAnimations()
    }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the leading-text of header title section.
     */
    var headerTitleLabel: CharSequence?
        get() = headerTitleView.text
        set(value) {
            headerTitleView.text = value
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the leading-text of header subtitle section.
     */
    var headerSubtitleLabel: CharSequence?
        get() = headerSubtitleView.text
        set(value) {
            headerSubtitleView.text = value
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the leading-text of total-sum without fees section.
     */
    var totalSumWithoutFeesLabel: CharSequence?
        get() = totalSumWithoutFeesLabelView.text
        set(value) {
            totalSumWithoutFeesLabelView.text = value
            totalSumWithoutFeesContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the trailing-text of total-sum without fees section.
     */
    var totalSumWithoutFeesValue: CharSequence?
        get() = totalSumWithoutFeesValueView.text
        set(value) {
            totalSumWithoutFeesValueView.text = value
            totalSumWithoutFeesContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the leading-text of beverage-surcharge section.
     */
    var beverageSurchargeLabel: CharSequence?
        get() = beverageSurchargeLabelView.text
        set(value) {
            beverageSurchargeLabelView.text = value
            beverageSurchargeContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the trailing-text of beverage-surcharge section.
     */
    var beverageSurchargeValue: CharSequence?
        get() = beverageSurchargeValueView.text
        set(value) {
            beverageSurchargeValueView.text = value
            beverageSurchargeContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the leading-text of delivery-fee section.
     */
    var deliveryFeeLabel: CharSequence?
        get() = shippingFeeLabelView.text
        set(value) {
            shippingFeeLabelView.text = value
            deliveryFeeContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the trailing-text of delivery-fee section.
     */
    var deliveryFeeValue: CharSequence?
        get() = shippingFeeValueView.text
        set(value) {
            shippingFeeValueView.text = value
            deliveryFeeContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the leading-text of deposit section.
     */
    var depositLabel: CharSequence?
        get() = depositLabelView.text
        set(value) {
            depositLabelView.text = value
            depositContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the trailing-text of deposit section.
     */
    var depositValue: CharSequence?
        get() = depositValueView.text
        set(value) {
            depositValueView.text = value
            depositContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the leading-text of coupon-code discount section.
     */
    var couponLabel: CharSequence?
        get() = couponLabelView.text
        set(value) {
            couponLabelView.text = value
            couponContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the trailing-text of coupon-code discount section.
     */
    var couponValue: CharSequence?
        get() = couponValueView.text
        set(value) {
            couponValueView.text = value
            couponContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the leading-text of sub-total section.
     */
    var subtotalLabel: CharSequence?
        get() = subtotalLabelView.text
        set(value) {
            subtotalLabelView.text = value
            summarySubtotalContainer.setGone(value.isNullOrBlank())
        }

    /**
     * Setter which displays in the [DeliveryReweMerchantSummaryView]
     * the trailing-text of sub-total section.
     */
    var subtotalValue: CharSequence?
        get() = subtotalValueView.text
        set(value) {
            subtotalValueView.text = value
            summarySubtotalContainer.setGone(value.isNullOrBlank())
        }
}
