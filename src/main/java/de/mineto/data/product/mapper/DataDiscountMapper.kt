/*
 * Copies regular price, savings and validity end from a data-layer discount into the domain
 * Discount, positionally in that order.
 */
package de.mineto.data.product.mapper

import de.mineto.common.Mapper
import de.mineto.data.product.model.DataDiscount
import de.mineto.domain.product.model.Discount

import javax.inject.Inject

class DataDiscountMapper @Inject constructor() : Mapper<DataDiscount, Discount> {
    override fun map(from: DataDiscount): Discount = with(from) {
        Discount(regularPrice, savings, validTo)
    }
}
