/*
 * Holds product tracking values decoded from JSON by Moshi, kept as nullable strings, including
 * prices and savings.
 */
package de.mineto.api.product.model

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so none is required.
 */
data class ApiTrackingData(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "price")
    val price: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "merchantType")
    val merchantType: String? = null,

    @Json(name = "merchantName")
    val merchantName: String? = null,

    @Json(name = "savingsAmount")
    val savingsAmount: String? = null,

    @Json(name = "savingsPercent")
    val savingsPercent: String? = null,
)
