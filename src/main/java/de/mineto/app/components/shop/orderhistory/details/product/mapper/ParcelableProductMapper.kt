/*
 * Converts products between the domain model and their parcelable form. Scalar fields are copied
 * directly, and each nested object is handed to its own injected mapper. The to method mirrors
 * from through each mapper's reverse direction, so a round trip keeps every field value the
 * mappers keep.
 */
package de.mineto.app.components.shop.orderhistory.details.product.mapper

import de.mineto.app.components.shop.orderhistory.details.models.ParcelableProduct
import de.mineto.common.BidirectionalMapper
import de.mineto.domain.product.model.Product
import javax.inject.Inject

/**
 * The four injected mappers handle the nested discount, merchant, raw values and tracking data.
 */
class ParcelableProductMapper @Inject constructor(val discountMapper: ParcelableDiscountMapper,
                                                  val merchantMapper: ParcelableMerchantMapper,
                                                  val rawValuesMapper: ParcelableRawValuesMapper,
                                                  val trackingDataMapper: ParcelableTrackingDataMapper) : BidirectionalMapper<Product, ParcelableProduct> {
    /**
     * A null nested object stays null through ?.let; only non-null ones reach their sub-mapper.
     * Example: a product with no merchant gives a parcelable with a null merchant.
     */
    override fun from(from: Product): ParcelableProduct =
            ParcelableProduct(
                title = from.title,
                subtitle = from.subtitle,
                price = from.price,
                imageUrl = from.imageUrl,
                tags = from.tags,
                discount = from.discount?.let { discountMapper.from(it) },
                merchant = from.merchant?.let { merchantMapper.from(it) },
                rawValues = from.rawValues?.let { rawValuesMapper.from(it) },
                productTrackingData = from.productTrackingData?.let { trackingDataMapper.from(it) }
            )

    /**
     * Each nested parcelable is mapped back with the matching sub-mapper's to method.
     */
    override fun to(from: ParcelableProduct): Product =
            Product(
                title = from.title,
                subtitle = from.subtitle,
                price = from.price,
                imageUrl = from.imageUrl,
                tags = from.tags,
                discount = from.discount?.let { discountMapper.to(it) },
                merchant = from.merchant?.let { merchantMapper.to(it) },
                rawValues = from.rawValues?.let { rawValuesMapper.to(it) },
                productTrackingData = from.productTrackingData?.let { trackingDataMapper.to(it) }
            )
}
