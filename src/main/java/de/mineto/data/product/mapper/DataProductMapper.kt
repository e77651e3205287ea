/*
 * Builds the domain Product from a data-layer product by copying scalar fields directly and
 * handing each nested object to its own injected mapper. The four nested mappers come in through
 * constructor injection.
 */
package de.mineto.data.product.mapper

import de.mineto.common.Mapper
import de.mineto.data.product.model.DataProduct
import de.mineto.domain.product.model.Product

import javax.inject.Inject

class DataProductMapper @Inject constructor(
    private val discountMapper: DataDiscountMapper,
    private val merchantMapper: DataMerchantMapper,
    private val rawValuesMapper: DataRawValuesMapper,
    private val trackingDataMapper: DataTrackingDataMapper
) : Mapper<DataProduct, Product> {

    /**
     * Each nested part is optional: a null discount, merchant, raw values or tracking data stays
     * null and never reaches its mapper.
     */
    override fun map(from: DataProduct): Product = with(from) {
        Product(
            title = title,
            subtitle = subtitle,
            price = price,
            imageUrl = imageUrl,
            tags = tags,
            discount = discount?.let { discountMapper.map(it) },
            merchant = merchant?.let { merchantMapper.map(it) },
            rawValues = rawValues?.let { rawValuesMapper.map(it) },
            productTrackingData = productTrackingData?.let { trackingDataMapper.map(it) }
        )
    }
}
