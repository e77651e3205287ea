/*
 * Builds the data-layer product from a network product by copying its plain fields and handing
 * each nested block to its own injected mapper. Each nested part is optional, so a missing
 * discount, merchant, raw values or tracking block stays null instead of being mapped.
 */
package de.mineto.api.product.mapper

import de.mineto.api.product.model.ApiProduct
import de.mineto.common.Mapper
import de.mineto.data.product.model.DataProduct

import javax.inject.Inject

class ApiProductMapper @Inject constructor(
    private val discountMapper: ApiDiscountMapper,
    private val merchantMapper: ApiMerchantMapper,
    private val rawValuesMapper: ApiRawValuesMapper,
    private val trackingMapper: ApiTrackingDataMapper,
) : Mapper<ApiProduct, DataProduct> {
    override fun map(from: ApiProduct): DataProduct =
        DataProduct(
            title = from.title,
            subtitle = from.subtitle,
            price = from.price,
            imageUrl = from.imageUrl,
            tags = from.tags,
            discount = from.discount?.let { apiDiscount -> discountMapper.map(from = apiDiscount) },
            merchant = from.merchant?.let { apiMerchant -> merchantMapper.map(from = apiMerchant) },
            rawValues = from.rawValues?.let { apiRawValues -> rawValuesMapper.map(from = apiRawValues) },
            productTrackingData = from.productTrackingData?.let { apiTrackingData ->
                trackingMapper.map(
                    from = apiTrackingData,
                )
            },
        )
}
