/*
 * Shows a merchant's basket totals with extra rows for beverage surcharge, deposit, box deposit,
 * coupons, a minimum-order notice and a subtotal. Text properties write straight into the inflated
 * layout's child views. Several setters also toggle their row's container from the value given, so
 * the order of calls decides what is visible. isUpdating swaps the totals for a progress bar, and
 * the show/hide methods control the coupon and subtotal rows.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.api.models.shop.basket.TitleAndValue
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setInvisible
import de.mineto.app.extensions.setVisible
import de.mineto.app.models.Coupon
import kotlinx.android.synthetic.main.component_merchant_summary_view_rewe.view.*

class ReweMerchantSummaryView @JvmOverloads constructor(context: Context,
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

    var beverageSurchargeText: CharSequence?
        get() = beverageSurchargeLabelView.text
        set(value) {
            beverageSurchargeLabelView.text = value
            // Text and price each toggle the same container from their own value, so the later
            // assignment wins. For example, setting a label and then a null price leaves the row
            // hidden.
            beverageSurchargeContainerView.setGone(value.isNullOrBlank())
        }

    val beverageSurchargeIcon: ImageView
        get() = beverageSurchargeIconView

    var beverageSurchargePrice: CharSequence?
        get() = beverageSurchargeValueView.text
        set(value) {
            beverageSurchargeValueView.text = value
            beverageSurchargeContainerView.setGone(value.isNullOrBlank())
        }

    var refundText: CharSequence?
        get() = depositLabelView.text
        set(value) {
            depositLabelView.text = value
            // Only the label decides the deposit row's visibility; refundPrice below writes its
            // text without touching the container.
            depositContainer.setGone(value.isNullOrBlank())
        }

    var refundPrice: CharSequence?
        get() = depositValueView.text
        set(value) {
            depositValueView.text = value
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

    var isUpdating = false
        set(value) {
            field = value
            progressBar.setGone(value.not())
            summaryContainer.setInvisible(value)
        }

    init {
        inflate(context, R.layout.component_merchant_summary_view_rewe, this)
    }

    // minimumValue is divided by 100 in integer arithmetic, so 1550 is shown as 15 and the cents
    // are dropped. The text is gray when the minimum is reached and notice blue otherwise.
    fun setMinimumBasketValueInfo(basketMinimumReached: Boolean, minimumValue: Int) {
        if (basketMinimumReached) {
            minimumBasketValueInfoView.text = "Beispielmarkt Mindestbestellwert (${minimumValue / 100} €)"
            minimumBasketValueInfoView.setTextColor(context.color(R.color.app_gray))
        } else {
            minimumBasketValueInfoView.text = "Beispielmarkt Mindestbestellwert (${minimumValue / 100} €) nicht erreicht"
            minimumBasketValueInfoView.setTextColor(context.color(R.color.app_notice_blue))
        }
    }

    // Shows the fixed label when the list has entries and empty text otherwise, but makes the
    // coupon container visible in both cases.
    fun setCouponsText(coupons: List<Coupon>) {
        if (coupons.isNotEmpty()) {
            couponValueView.text = "Coupons"
        } else {
            couponValueView.text = ""
        }
        couponContainer.setGone(false)
    }

    fun setCoupons(coupons: List<Coupon>) {
        // Each coupon contributes its toString output on its own line; an empty list clears the
        // text.
        couponValueView.text = coupons.joinToString(separator = "\n")
    }

    fun setBoxDeposit(boxDeposit: TitleAndValue?) {
        // Both parts come from a nullable argument, so a null boxDeposit, title or value hides the
        // row. The row is shown and filled only when both parts are present.
        val (boxLabel, boxPrice) = Pair(boxDeposit?.title, boxDeposit?.value)

        if (boxLabel != null && boxPrice != null) {
            boxDepositContainer.setVisible()
            boxLabelView.text = boxLabel
            boxValueView.text = boxPrice
        } else {
            boxDepositContainer.setGone()
        }
    }

    fun showCoupons() {
        couponContainer.setVisible()
    }
    fun hideCoupons() {
        couponContainer.setGone()
    }

    fun showSummarySubtotal() {
        summarySubtotalContainer.setVisible()
    }
    fun hideSummarySubtotal() {
        summarySubtotalContainer.setGone()
    }
}
