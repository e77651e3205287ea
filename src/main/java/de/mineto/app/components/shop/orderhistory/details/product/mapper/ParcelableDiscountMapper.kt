/*
 * Converts discounts between the domain model and its parcelable form. The two methods copy the
 * same three fields in opposite directions.
 */
package de.mineto.app.components.shop.orderhistory.details.product.mapper

import de.mineto.app.components.shop.orderhistory.details.models.ParcelableDiscount
import de.mineto.common.BidirectionalMapper
import de.mineto.domain.product.model.Discount
import javax.inject.Inject

class ParcelableDiscountMapper @Inject constructor() : BidirectionalMapper<Discount, ParcelableDiscount> {
    /**
     * Field-for-field copy; values are assigned as they are, not transformed.
     */
    override fun from(from: Discount): ParcelableDiscount =
            ParcelableDiscount(
                regularPrice = from.regularPrice,
                savings = from.savings,
                validTo = from.validTo
            )

    /**
     * Reverse mapping, so from followed by to yields a Discount with the same three field values.
     */
    override fun to(from: ParcelableDiscount): Discount =
            Discount(
                regularPrice = from.regularPrice,
                savings = from.savings,
                validTo = from.validTo
            )
}
