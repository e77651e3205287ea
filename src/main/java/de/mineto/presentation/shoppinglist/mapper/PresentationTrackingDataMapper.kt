/*
 * Copies domain TrackingData into PresentationTrackingData field by field with named arguments.
 * id, price, name, merchantType, merchantName and both savings values pass through without any
 * conversion or rounding.
 */
package de.mineto.presentation.shoppinglist.mapper

import de.mineto.common.Mapper
import de.mineto.domain.product.model.TrackingData
import de.mineto.presentation.shoppinglist.model.PresentationTrackingData
import javax.inject.Inject

class PresentationTrackingDataMapper @Inject constructor() :  Mapper<TrackingData, PresentationTrackingData> {

    override fun map(from: TrackingData) = PresentationTrackingData(
            id = from.id,
            price = from.price,
            name = from.name,
            merchantType = from.merchantType,
            merchantName = from.merchantName,
            savingsAmount =  from.savingsAmount,
            savingsPercent = from.savingsPercent
    )

}
