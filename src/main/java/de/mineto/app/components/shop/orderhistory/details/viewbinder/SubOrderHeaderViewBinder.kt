/*
 * Fills a sub-order header with its title, subtitle, delivery time and status, colours the status
 * value and the header, and sets up the expand arrow.
 */
package de.mineto.app.components.shop.orderhistory.details.viewbinder

import android.graphics.Color

import de.mineto.app.components.shop.orderhistory.details.views.OrderDetailClickListener
import de.mineto.app.components.shop.orderhistory.details.views.SubOrderHeaderView
import de.mineto.domain.order.detail.model.SubOrder

internal class SubOrderHeaderViewBinder(
    private val view: SubOrderHeaderView,
    private val subOrder: SubOrder,
    private val orderDetailClickListener: OrderDetailClickListener
) {

    fun bind(expandable: Boolean = true) {
        with(view) {
            headerTitle = subOrder.title
            headerSubTitle = subOrder.subtitle

            deliveryKey = subOrder.deliveryTime.key
            deliveryValue = subOrder.deliveryTime.value

            statusKey = subOrder.status.key
            statusValue = subOrder.status.value
            // Color.parseColor throws IllegalArgumentException if the status colour string cannot
            // be parsed, so bind() fails on such input.
            statusValueColor(Color.parseColor(subOrder.status.color))
            // expandable defaults to true; only then is the collapsible click listener attached
            // and the arrow shown.
            if (expandable) {
                onCollapsibleBodyContentClick(orderDetailClickListener.collapsibleClickListener())
                showArrow()
            } else {
                hideArrow()
            }

            // This is an exact, case-sensitive match on REWE_TYPE; any other type, including an
            // unknown one, gets the partner colour.
            if (subOrder.type == REWE_TYPE) {
                headerReweColor()
            } else {
                headerPartnerColor()
            }
        }
    }

    companion object {
        private const val REWE_TYPE = "REWE"
    }
}
