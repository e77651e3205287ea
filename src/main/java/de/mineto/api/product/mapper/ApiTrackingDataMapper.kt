/*
 * Copies product tracking values, namely id, price, name, merchant details and savings, into the
 * data-layer tracking record one to one. The product mapper calls it only when a product carries a
 * tracking block.
 */
package de.mineto.api.product.mapper

import de.mineto.api.product.model.ApiTrackingData
import de.mineto.common.Mapper
import de.mineto.data.product.model.DataTrackingData

import javax.inject.Inject

class ApiTrackingDataMapper @Inject constructor() : Mapper<ApiTrackingData, DataTrackingData> {
    override fun map(from: ApiTrackingData): DataTrackingData = DataTrackingData(
        id = from.id,
        price = from.price,
        name = from.name,
        merchantType = from.merchantType,
        merchantName = from.merchantName,
        savingsAmount = from.savingsAmount,
        savingsPercent = from.savingsPercent,
    )
}
