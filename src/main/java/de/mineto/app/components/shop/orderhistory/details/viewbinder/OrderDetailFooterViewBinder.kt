/*
 * Fills the order detail footer from an optional total-price entity, using its key as the title
 * and its value as the price, and hides the footer when the entity is null.
 */
package de.mineto.app.components.shop.orderhistory.details.viewbinder

import de.mineto.app.components.shop.orderhistory.details.views.OrderDetailFooterView
import de.mineto.domain.order.detail.model.NamedEntity

internal class OrderDetailFooterViewBinder(
    private val view: OrderDetailFooterView,
    private val orderTotalPrice: NamedEntity?
) {

    fun bind() {
        orderTotalPrice?.let { orderTotalPrice ->
            with(view) {
                footerTitle = orderTotalPrice.key
                footerPrice = orderTotalPrice.value
                showFooter()
            }
        } ?: kotlin.run { view.hideFooter() }
    }
}
