/*
 * Converts a domain Product into a PresentationProduct. Plain fields such as title, price and tags
 * are copied directly. Discount, merchant, raw values and tracking data are each converted by
 * their own injected mapper.
 */
package de.mineto.presentation.shoppinglist.mapper

import de.mineto.common.Mapper
import de.mineto.domain.product.model.Product
import de.mineto.presentation.shoppinglist.model.PresentationProduct
import javax.inject.Inject

class PresentationProductMapper @Inject constructor(
        private val discountMapper: PresentationDiscountMapper,
        private val merchantMapper: PresentationMerchantMapper,
        private val rawValuesMapper: PresentationRawValuesMapper,
        private val productTrackingDataMapper: PresentationTrackingDataMapper
) : Mapper<Product, PresentationProduct> {

    override fun map(from: Product) = PresentationProduct(
            title = from.title,
            subtitle = from.subtitle,
            price = from.price,
            imageUrl = from.imageUrl,
            tags = from.tags,
            discount = from.discount?.let { discountMapper.map(it) },
            merchant = from.merchant?.let { merchantMapper.map(it) },
            rawValues = from.rawValues?.let { rawValuesMapper.map(it) },
            productTrackingData = from.productTrackingData?.let { productTrackingDataMapper.map(it) }
    )
}
