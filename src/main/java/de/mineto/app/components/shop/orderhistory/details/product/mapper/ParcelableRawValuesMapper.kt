/*
 * Converts a product's raw values between the domain model and its parcelable form. The eleven
 * fields are copied directly in both directions, without sub-mappers, so a round trip keeps every
 * field value.
 */
package de.mineto.app.components.shop.orderhistory.details.product.mapper

import de.mineto.app.components.shop.orderhistory.details.models.ParcelableRawValues
import de.mineto.common.BidirectionalMapper
import de.mineto.domain.product.model.RawValues
import javax.inject.Inject

class ParcelableRawValuesMapper @Inject constructor() : BidirectionalMapper<RawValues, ParcelableRawValues> {
    /**
     * discount is assigned as it is here; it does not go through the discount mapper that
     * Product's discount uses.
     */
    override fun from(from: RawValues): ParcelableRawValues =
            ParcelableRawValues(
                listingId = from.listingId,
                listingVersion = from.listingVersion,
                productId = from.productId,
                articleId = from.articleId,
                categoryId = from.categoryId,
                nan = from.nan,
                currentRetailPrice = from.currentRetailPrice,
                regularPrice = from.regularPrice,
                orderLimit = from.orderLimit,
                hasVariants = from.hasVariants,
                discount = from.discount
            )

    /**
     * Reverse copy of the same eleven fields in the same order, so to(from(x)) holds the same
     * values as x.
     */
    override fun to(from: ParcelableRawValues): RawValues =
            RawValues(
                listingId = from.listingId,
                listingVersion = from.listingVersion,
                productId = from.productId,
                articleId = from.articleId,
                categoryId = from.categoryId,
                nan = from.nan,
                currentRetailPrice = from.currentRetailPrice,
                regularPrice = from.regularPrice,
                orderLimit = from.orderLimit,
                hasVariants = from.hasVariants,
                discount = from.discount
            )
}
