/*
 * Converts a domain order history entry into the flat presentation model, field by field.
 */
package de.mineto.presentation.order.history.model

import de.mineto.common.Mapper
import de.mineto.domain.order.history.model.OrderHistory
import javax.inject.Inject

class PresentationOrderMapper @Inject constructor() : Mapper<OrderHistory, PresentationOrder> {

    override fun map(from: OrderHistory): PresentationOrder =
            with(from) {
                // The order id comes from rawValues, while the entry's own id becomes the label,
                // and price takes value.
                PresentationOrder(
                        id = rawValues.orderId,
                        price = value,
                        date = date,
                        tags = tags,
                        label = id,
                        isOpen = rawValues.isOpen
                )
            }
}
