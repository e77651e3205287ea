/*
 * Converts the API order summary into data form, passing each present entry through the
 * named-entity mapper.
 */
package de.mineto.api.order.detail.mapper

import de.mineto.api.order.detail.model.ApiSummary
import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataSummary
import javax.inject.Inject

class ApiSummaryMapper @Inject constructor(
    private val entityMapper: ApiNamedEntityMapper
) : Mapper<ApiSummary, DataSummary> {
    override fun map(from: ApiSummary): DataSummary {
        return DataSummary(
            headerTitle = from.headerTitle?.let(entityMapper::map) ?: throw Error("'headerTitle' price is required"),
            headerSubtitle = from.headerSubtitle?.let(entityMapper::map),
            totalPrice = from.totalPrice?.let(entityMapper::map) ?: throw Error("'totalPrice' price is required"),
            thresholdReached = from.thresholdReached ?: false,
            deposit = from.deposit?.let(entityMapper::map),
            boxDepositFee = from.boxDepositFee?.let(entityMapper::map),
            additionalDrinkCosts = from.additionalDrinkCosts?.let(entityMapper::map),
            deliveryFee = from.deliveryFee?.let(entityMapper::map),
            coupons = from.coupons?.let(entityMapper::map)
        )
    }
}
