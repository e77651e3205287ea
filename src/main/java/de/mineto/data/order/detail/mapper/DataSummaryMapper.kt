/*
 * Maps an order summary field by field, sending each labeled amount through the key/value mapper
 * and copying the threshold flag unchanged.
 */
package de.mineto.data.order.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataSummary
import de.mineto.domain.order.detail.model.Summary

import javax.inject.Inject

class DataSummaryMapper @Inject constructor(
    private val namedEntityMapper: DataNamedEntityMapper
) : Mapper<DataSummary, Summary> {

    /**
     * Header title and total price are always mapped, while the other six entries are mapped only
     * when present and otherwise stay null. For example, a summary with no coupons keeps coupons
     * as null instead of getting an empty entry.
     */
    override fun map(from: DataSummary) =
        Summary(
            headerTitle = namedEntityMapper.map(from.headerTitle),
            headerSubtitle = from.headerSubtitle?.let { namedEntityMapper.map(it) },
            coupons = from.coupons?.let { namedEntityMapper.map(it) },
            deposit = from.deposit?.let { namedEntityMapper.map(it) },
            boxDepositFee = from.boxDepositFee?.let { namedEntityMapper.map(it) },
            additionalDrinkCosts = from.additionalDrinkCosts?.let { namedEntityMapper.map(it) },
            totalPrice = namedEntityMapper.map(from.totalPrice),
            thresholdReached = from.thresholdReached,
            deliveryFee = from.deliveryFee?.let { namedEntityMapper.map(it) }
        )
}
