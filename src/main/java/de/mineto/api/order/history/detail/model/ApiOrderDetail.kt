/*
 * Models one order from order history for JSON reading with Moshi, with each property bound to the
 * key named in its @Json annotation.
 */
package de.mineto.api.order.history.detail.model

import com.squareup.moshi.Json
import de.mineto.api.order.detail.model.ApiInfoCard
import de.mineto.api.order.detail.model.ApiNamedEntity
import de.mineto.api.order.detail.model.ApiOrderDetail as OrderDetail

/**
 * OrderDetail is the import alias for the ApiOrderDetail of the order.detail model package, not
 * this class. Payment, orderDetails and rawValues are declared non-null, and the other cards are
 * nullable.
 */
data class ApiOrderDetail(
    @Json(name = "id") val id: String,
    @Json(name = "orderDate") val orderDate: String,
    @Json(name = "deliveryAddress") val deliveryAddress: ApiInfoCard?,
    @Json(name = "invoiceAddress") val invoiceAddress: ApiInfoCard?,
    @Json(name = "pickupMarket") val pickupMarket: ApiInfoCard?,
    @Json(name = "payment") val payment: ApiInfoCard,
    @Json(name = "payback") val payback: ApiInfoCard?,
    @Json(name = "orderTotalPrice") val orderTotalPrice: ApiNamedEntity?,
    @Json(name = "multiplePackageInfo") val multiplePackageInfo: ApiNamedEntity?,
    @Json(name = "orderDetails") val orderDetails: List<OrderDetail>,
    @Json(name = "rawValues") val rawValues: ApiOrderHistoryRawValues,
)
