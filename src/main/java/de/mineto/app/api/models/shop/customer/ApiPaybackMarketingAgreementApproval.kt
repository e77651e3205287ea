/*
 * Moshi body mapping the JSON "optIn" flag to the Kotlin property approved.
 */
package de.mineto.app.api.models.shop.customer

import com.squareup.moshi.Json

data class ApiPaybackMarketingAgreementApproval(
    @Json(name = "optIn")
    val approved: Boolean
)
