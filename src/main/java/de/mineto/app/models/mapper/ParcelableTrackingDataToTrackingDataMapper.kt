/*
 * Converts parcelable product tracking data into the API's ProductTrackingData. It copies id,
 * price, name, merchant type, merchant name, savings amount and savings percent one to one, in
 * that order.
 */
package de.mineto.app.models.mapper

import de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData
import de.mineto.app.models.ParcelableViewProduct.ParcelableTrackingData
import de.mineto.common.Mapper
import javax.inject.Inject

class ParcelableTrackingDataToTrackingDataMapper @Inject constructor(): Mapper<ParcelableTrackingData, ProductTrackingData> {

    override fun map(from: ParcelableTrackingData): ProductTrackingData {

        return ProductTrackingData(
                from.id,
                from.price,
                from.name,
                from.merchantType,
                from.merchantName,
                from.savingsAmount,
                from.savingsPercent
        )
    }
}
