/*
 * Converts product tracking data between the domain model and its parcelable form. The seven
 * fields, covering id, price, name, merchant details and savings, are copied directly in each
 * direction.
 */
package de.mineto.app.components.shop.orderhistory.details.product.mapper

import de.mineto.app.components.shop.orderhistory.details.models.ParcelableTrackingData
import de.mineto.common.BidirectionalMapper
import de.mineto.domain.product.model.TrackingData
import javax.inject.Inject

class ParcelableTrackingDataMapper @Inject constructor() : BidirectionalMapper<TrackingData, ParcelableTrackingData> {
    /**
     * Assigns every field directly; savings amount and percent are copied as given, not computed
     * from price.
     */
    override fun from(from: TrackingData): ParcelableTrackingData =
            ParcelableTrackingData(
                id = from.id,
                price = from.price,
                name = from.name,
                merchantType = from.merchantType,
                merchantName = from.merchantName,
                savingsAmount = from.savingsAmount,
                savingsPercent = from.savingsPercent
            )

    /**
     * Mirrors from exactly, so a round trip keeps all seven values.
     */
    override fun to(from: ParcelableTrackingData): TrackingData =
            TrackingData(
                id = from.id,
                price = from.price,
                name = from.name,
                merchantType = from.merchantType,
                merchantName = from.merchantName,
                savingsAmount = from.savingsAmount,
                savingsPercent = from.savingsPercent
            )
}
