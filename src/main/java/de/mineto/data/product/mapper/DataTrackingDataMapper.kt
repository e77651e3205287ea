/*
 * Copies product tracking fields, including merchant details and savings amount and percent, into
 * the domain TrackingData unchanged.
 */
package de.mineto.data.product.mapper

import de.mineto.common.Mapper
import de.mineto.data.product.model.DataTrackingData
import de.mineto.domain.product.model.TrackingData

import javax.inject.Inject

class DataTrackingDataMapper @Inject constructor() : Mapper<DataTrackingData, TrackingData> {
    override fun map(from: DataTrackingData): TrackingData = with(from) {
        // Positional arguments follow the TrackingData constructor order, and the compiler catches
        // a swap only when the types differ.
        TrackingData(
            id,
            price,
            name,
            merchantType,
            merchantName,
            savingsAmount,
            savingsPercent
        )
    }
}
