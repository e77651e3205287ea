/*
 * Moshi model for a whole order detail response, nesting line items, summary, cost tables,
 * delivery time, status and raw values.
 */
package de.mineto.api.order.detail.model

import com.squareup.moshi.Json

/**
 * Non-null types mark the fields the response is expected to carry; subtitle, partnerLogoUrl,
 * costTables and rawValues are the ones allowed to be null. productCount is text and is not
 * checked against lineItems.
 */
data class ApiOrderDetail(
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "lineItems")
    val lineItems: List<ApiLineItem>,
    @Json(name = "productCount")
    val productCount: String,
    @Json(name = "summary")
    val summary: ApiSummary,
    @Json(name = "partnerLogoUrl")
    val partnerLogoUrl: String?,
    @Json(name = "costTables")
    val costTables: List<ApiTable>?,
    @Json(name = "deliveryTime")
    val deliveryTime: ApiNamedEntity,
    @Json(name = "status")
    val status: ApiOrderStatusLine,
    @Json(name = "actions")
    val actions: List<String>,
    @Json(name = "rawValues")
    val rawValues: ApiRawValues?
)
