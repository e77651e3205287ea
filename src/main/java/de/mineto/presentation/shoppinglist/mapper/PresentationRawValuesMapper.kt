/*
 * Copies domain RawValues into PresentationRawValues one field at a time with named arguments,
 * without converting any value.
 */
package de.mineto.presentation.shoppinglist.mapper

import de.mineto.common.Mapper
import de.mineto.domain.product.model.RawValues
import de.mineto.presentation.shoppinglist.model.PresentationRawValues
import javax.inject.Inject

class PresentationRawValuesMapper @Inject constructor() : Mapper<RawValues, PresentationRawValues> {

    override fun map(from: RawValues) = PresentationRawValues(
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
