/*
 * Moshi body whose JSON "optIn" flag appears in Kotlin as active.
 */
package de.mineto.app.api.models.shop.customer

import com.squareup.moshi.Json

data class ApiPaybackEbonSubscription(
    @Json(name = "optIn")
    val active: Boolean
)
