/*
 * Converts an order line item between the domain model and its parcelable form. Total price and
 * quantity are copied directly, and the nested product goes through the product mapper.
 */
package de.mineto.app.components.shop.orderhistory.details.product.mapper

import de.mineto.app.components.shop.orderhistory.details.models.ParcelableLineItem
import de.mineto.common.BidirectionalMapper
import de.mineto.domain.order.detail.model.LineItem
import javax.inject.Inject

/**
 * The injected product mapper handles the nested product in both directions.
 */
class ParcelableLineItemMapper @Inject constructor(val productMapper: ParcelableProductMapper) : BidirectionalMapper<LineItem, ParcelableLineItem> {
    /**
     * The product must be non-null here because it is passed directly to productMapper.from.
     */
    override fun from(from: LineItem): ParcelableLineItem =
            ParcelableLineItem(
                totalPrice = from.totalPrice,
                quantity = from.quantity,
                product = productMapper.from(from.product)
            )

    /**
     * Mirrors from, so a round trip keeps total price, quantity and the mapped product.
     */
    override fun to(from: ParcelableLineItem): LineItem =
            LineItem(
                totalPrice = from.totalPrice,
                quantity = from.quantity,
                product = productMapper.to(from.product)
            )
}
