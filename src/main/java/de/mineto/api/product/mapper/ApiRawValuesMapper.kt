/*
 * Copies the network raw values block into its data-layer counterpart field by field, all eleven
 * fields keeping their names and values.
 */
package de.mineto.api.product.mapper

import de.mineto.api.product.model.ApiRawValues
import de.mineto.common.Mapper
import de.mineto.data.product.model.DataRawValues

import javax.inject.Inject

class ApiRawValuesMapper @Inject constructor() : Mapper<ApiRawValues, DataRawValues> {
    /**
     * Arguments are passed by name, so a new data-side field without a default makes this call
     * fail to compile.
     */
    override fun map(from: ApiRawValues): DataRawValues =
        DataRawValues(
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
            discount = from.discount,
        )
}
