/*
 * Converts the domain HubOrderNotification.Availability into ParcelableAvailability. Title and
 * teaser are copied as they are, and each affected item maps one-to-one to an AvailabilityItem.
 * The item's line item goes through ParcelableLineItemMapper, and its replacements are rebuilt as
 * ReplacementItem. List order is preserved, and empty lists stay empty.
 */
package de.mineto.app.components.hub.ui.notification.order.availability

import de.mineto.app.components.hub.notification.HubOrderNotification
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper
import de.mineto.common.Mapper
import javax.inject.Inject

class ParcelableAvailabilityMapper @Inject constructor(
    private val lineItemMapper: ParcelableLineItemMapper
) : Mapper<HubOrderNotification.Availability, ParcelableAvailability> {
    override fun map(from: HubOrderNotification.Availability) = with(from) {
        ParcelableAvailability(
            title = title,
            teaser = teaser,
            affectedItems = affectedItems.map { affectedItems ->
                ParcelableAvailability.AvailabilityItem(
                    lineItem = lineItemMapper.from(affectedItems.lineItem),
                    description = affectedItems.description,
                    quantity = affectedItems.quantity,
                    pickedQuantity = affectedItems.pickedQuantity,
                    replacementDescription = affectedItems.replacementDescription,
                    replacements = affectedItems.replacements.map {
                        // The title, description and price of each replacement are copied field
                        // for field, with no filtering or reformatting.
                        ParcelableAvailability.ReplacementItem(
                            title = it.title,
                            description = it.description,
                            price = it.price
                        )
                    }
                )
            }
        )
    }
}
