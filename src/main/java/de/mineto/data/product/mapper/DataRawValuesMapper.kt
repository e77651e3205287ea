/*
 * Copies the eleven raw listing values from the data layer into the domain RawValues without
 * conversion.
 */
package de.mineto.data.product.mapper

import de.mineto.common.Mapper
import de.mineto.data.product.model.DataRawValues
import de.mineto.domain.product.model.RawValues

import javax.inject.Inject

class DataRawValuesMapper @Inject constructor() : Mapper<DataRawValues, RawValues> {
    override fun map(from: DataRawValues): RawValues = with(from) {
        // Arguments are positional, so this order must match the RawValues constructor, and
        // swapping two fields of the same type would still compile.
        RawValues(
            listingId,
            listingVersion,
            productId,
            articleId,
            categoryId,
            nan,
            currentRetailPrice,
            regularPrice,
            orderLimit,
            hasVariants,
            discount
        )
    }
}
