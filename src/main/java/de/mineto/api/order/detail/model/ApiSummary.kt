package de.mineto.api.order.detail.model

import com.squareup.moshi.Json

/**
 * REWE-API model for an order detail, summary data.
 */
data class ApiSummary(
    @Json(name = "headerTitle")
    val headerTitle: ApiNamedEntity?,
    @Json(name = "headerSubtitle")
    val headerSubtitle: ApiNamedEntity?,
    @Json(name = "totalPrice")
    val totalPrice: ApiNamedEntity?,
    @Json(name = "thresholdReached")
    val thresholdReached: Boolean? = null,
    @Json(name = "deposit")
    val deposit: ApiNamedEntity? = null,
    @Json(name = "boxDepositFee")
    val boxDepositFee: ApiNamedEntity? = null,
    @Json(name = "additionalDrinkCosts")
    val additionalDrinkCosts: ApiNamedEntity? = null,
    @Json(name = "deliveryFee")
    val deliveryFee: ApiNamedEntity? = null,
    @Json(name = "coupons")
    val coupons: ApiNamedEntity? = null
)
