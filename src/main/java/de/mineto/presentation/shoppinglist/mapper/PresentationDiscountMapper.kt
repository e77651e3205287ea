/*
 * Copies a domain Discount into its presentation form, passing regularPrice, savings and validTo
 * by position. Reordering the PresentationDiscount constructor parameters would therefore swap
 * values wherever their types match.
 */
package de.mineto.presentation.shoppinglist.mapper

import de.mineto.common.Mapper
import de.mineto.domain.product.model.Discount
import de.mineto.presentation.shoppinglist.model.PresentationDiscount
import javax.inject.Inject

class PresentationDiscountMapper @Inject constructor() : Mapper<Discount, PresentationDiscount> {

    override fun map(from: Discount) = PresentationDiscount(
            from.regularPrice,
            from.savings,
            from.validTo
    )

}
