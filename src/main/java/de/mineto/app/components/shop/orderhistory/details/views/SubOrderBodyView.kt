/*
 * Displays the price breakdown of one sub-order as rows, each a title and a value inside its own
 * container. Text properties store nothing themselves; they read and write the inflated text views
 * directly. Show and hide calls only change a container's visibility, so filling a row's text
 * never makes it appear and hiding it keeps the text for a later show.
 */
package de.mineto.app.components.shop.orderhistory.details.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

import kotlinx.android.synthetic.main.component_order_detail_suborder_body.view.*

class SubOrderBodyView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflates the layout into this view itself. The synthetic view references used by every
    // property below resolve only after this runs, so any property initializer that reads them
    // must stay below this block.
    init {
        inflate(context, R.layout.component_order_detail_suborder_body, this)
    }

    // Reading returns the view's current text rather than a stored copy, and assigning null leaves
    // the label empty.
    var articleCount: CharSequence?
            get() = articleCountView.text
            set(value) { articleCountView.text = value }

    // The article count row has only a show call and no matching hide method here.
    fun showArticleCountContainer() { articleCountContainer.setVisible() }

    // The listener sits on the whole container, not on the count text. Calling this again replaces
    // the earlier listener, because a view keeps a single click listener.
    fun addOnShowArticleViewClick(listener: () -> Unit) = articleCountContainer.setOnClickListener { listener() }

    var basketInfoTitle: CharSequence?
            get() = basketInfoTitleView.text
            set(value) { basketInfoTitleView.text = value }

    var basketInfoTotalPrice: CharSequence?
            get() = basketInfoTotalPriceView.text
            set(value) { basketInfoTotalPriceView.text = value }

    // Visibility is separate from content: setting the title and price does not show this row, and
    // hiding it keeps the text in place.
    fun showBasketInfoContainer() { basketInfoContainer.setVisible() }

    fun hideBasketInfoContainer() { basketInfoContainer.setGone() }

    var depositTitle: CharSequence?
        get() = depositTitleView.text
        set(value) { depositTitleView.text = value }

    var depositPrice: CharSequence?
        get() = depositPriceView.text
        set(value) { depositPriceView.text = value }

    fun showDepositContainer() { depositContainer.setVisible() }

    fun hideDepositContainer() { depositContainer.setGone() }

    var boxDepositTitle: CharSequence?
        get() = boxDepositTitleView.text
        set(value) { boxDepositTitleView.text = value }

    var boxDepositPrice: CharSequence?
        get() = boxDepositPriceView.text
        set(value) { boxDepositPriceView.text = value }

    fun showBoxDepositContainer() { boxDepositContainer.setVisible() }

    fun hideBoxDepositContainer() { boxDepositContainer.setGone() }

    var additionalDrinkCostsTitle: CharSequence?
        get() = additionalDrinkCostsTitleView.text
        set(value) { additionalDrinkCostsTitleView.text = value }

    var additionalDrinkCostsPrice: CharSequence?
        get() = additionalDrinkCostsPriceView.text
        set(value) { additionalDrinkCostsPriceView.text = value }

    fun showAdditionalDrinkCostsContainer() { additionalDrinkCostsContainer.setVisible() }

    fun hideAdditionalDrinkCostsContainer() { additionalDrinkCostsContainer.setGone() }

    var deliveryFeeTitle: CharSequence?
        get() = deliveryFeeTitleView.text
        set(value) { deliveryFeeTitleView.text = value }

    // Backed by deliveryFeePriceView, even though the property is named as a value.
    var deliveryFeeValue: CharSequence?
        get() = deliveryFeePriceView.text
        set(value) { deliveryFeePriceView.text = value }

    fun showDeliveryFeeContainer() { deliveryFeeContainer.setVisible() }

    fun hideDeliveryFeeContainer() { deliveryFeeContainer.setGone() }

    var couponsTitle: CharSequence?
        get() = couponsTitleView.text
        set(value) { couponsTitleView.text = value }

    var couponsValue: CharSequence?
        get() = couponsValueView.text
        set(value) { couponsValueView.text = value }

    fun showCouponsContainer() { couponsContainer.setVisible() }

    fun hideCouponsContainer() { couponsContainer.setGone() }

    var summaryTotalTitle: CharSequence?
        get() = summaryTotalTitleView.text
        set(value) { summaryTotalTitleView.text = value }

    var summaryTotalValue: CharSequence?
        get() = summaryTotalValueView.text
        set(value) { summaryTotalValueView.text = value }

    // As with the other rows, each show or hide call only changes visibility, so the caller
    // chooses which rows appear for a given sub-order.
    fun showSummaryTotalContainer() { summaryTotalContainer.setVisible() }

    fun hideSummaryTotalContainer() { summaryTotalContainer.setGone() }
}
