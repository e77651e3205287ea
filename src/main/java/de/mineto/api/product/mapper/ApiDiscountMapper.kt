/*
 * Copies a network discount's regular price, savings and validity end into the data-layer discount
 * one to one, leaving nulls and formats unchanged.
 */
package de.mineto.api.product.mapper

import de.mineto.api.product.model.ApiDiscount
import de.mineto.common.Mapper
import de.mineto.data.product.model.DataDiscount

import javax.inject.Inject

class ApiDiscountMapper @Inject constructor() : Mapper<ApiDiscount, DataDiscount> {
    override fun map(from: ApiDiscount): DataDiscount =
        DataDiscount(
            regularPrice = from.regularPrice,
            savings = from.savings,
            validTo = from.validTo,
        )
}
