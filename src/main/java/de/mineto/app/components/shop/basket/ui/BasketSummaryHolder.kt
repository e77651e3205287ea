/*
 * Fills the basket summary row with fixed title and tax-info strings, the basket's total price and
 * its update state, and forwards checkout button clicks to the optional listener.
 */
package de.mineto.app.components.shop.basket.ui

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.ui.widgets.BasketSummaryView
import de.mineto.common.extensions.orFalse

class BasketSummaryHolder(private val basketSummaryView: BasketSummaryView) : RecyclerView.ViewHolder(basketSummaryView) {

    class Binder(val listener: BasketItemViewHolder.OnBasketItemClickListener?) {
        fun bind(viewHolder: BasketSummaryHolder, viewBasket: ViewBasket) {
            viewHolder.basketSummaryView.apply {
                val totalPrice = viewBasket.basket.totalPrice

                summaryTitle = context.getString(R.string.basket_overall_summary_title)
                summaryPrice = totalPrice
                taxInfo = context.getString(R.string.basket_overall_summary_tax_info)
                isUpdating = viewBasket.isUpdating
                // Checkout is enabled only when the basket allows it and no update is running, and
                // a null checkoutEnabled counts as false. isUpdating here is the view property
                // assigned just above.
                canCheckout = viewBasket.basket.checkoutEnabled.orFalse() && !isUpdating
                // With a null listener, the handler is still set but does nothing.
                setOnCheckoutButtonClickListener { listener?.onCheckoutButtonClick() }
            }
        }
    }
}
