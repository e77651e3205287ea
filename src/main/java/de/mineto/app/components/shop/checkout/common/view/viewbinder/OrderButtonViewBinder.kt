/*
 * Fills an order button from an enabled flag and an optional price. A null price gives the
 * placeholder title with the bright design. A price gives a title formatted with it and the normal
 * design. The subtitle is the same in both cases.
 */
package de.mineto.app.components.shop.checkout.common.view.viewbinder

import de.mineto.app.R
import de.mineto.app.components.shop.checkout.common.view.OrderButton

object OrderButtonViewBinder {
    fun bind(
        view: OrderButton,
        enabled: Boolean,
        price: String?,
        listener: (() -> Unit)?
    ) {
        view.buttonEnabled = enabled
        val title = if (price == null) {
            view.subtitle = view.context.getString(R.string.checkout_time_buy_now_info)
            view.brightDesign = true
            view.context.getString(R.string.checkout_time_placeholder_buy_now)
        } else {
            view.subtitle = view.context.getString(R.string.checkout_time_buy_now_info)
            view.brightDesign = false
            view.context.getString(R.string.checkout_time_buy_now, price.toString())
        }
        view.title = title
        // A disabled button has any earlier listener removed, so rebinding the view cannot leave
        // an old listener active; an enabled button with a null listener does nothing on click.
        if (enabled) {
            view.setOnClickListener { listener?.invoke() }
        } else {
            view.setOnClickListener(null)
        }
    }
}
