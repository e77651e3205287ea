/*
 * Gathers one order's data: line items, summary, cost tables, delivery time, status and action
 * strings. The product count is text. The subtitle, partner logo URL and raw values may be null.
 */
package de.mineto.data.order.detail.model

data class DataOrderDetail(
    val orderId: String,
    val title: String,
    val subtitle: String?,
    val type: String,
    val lineItems: List<DataLineItem>,
    val productCount: String,
    val summary: DataSummary,
    val partnerLogoUrl: String?,
    val costTables: List<DataTable>,
    val deliveryTime: DataNamedEntity,
    val status: DataOrderStatusLine,
    val actions: List<String>,
    val rawValues: DataRawValues?
)
