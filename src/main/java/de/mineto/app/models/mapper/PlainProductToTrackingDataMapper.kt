/*
 * Gets a product's tracking data in the API form by handing its parcelable tracking data to the
 * injected mapper.
 */
package de.mineto.app.models.mapper

import de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData
import de.mineto.app.models.ParcelableViewProduct.ParcelableTrackingData
import de.mineto.app.models.Product
import de.mineto.common.Mapper
import javax.inject.Inject

class PlainProductToTrackingDataMapper @Inject constructor(private val mapper: Mapper<ParcelableTrackingData, ProductTrackingData>)
    : Mapper<Product, de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData?> {

    override fun map(from: Product): ProductTrackingData? {
        // The result is null when the product has no view product or that view product has no
        // tracking data. In that case the mapper is never called.
        return from.viewProduct?.trackingData?.let { mapper.map(it) }
    }
}
