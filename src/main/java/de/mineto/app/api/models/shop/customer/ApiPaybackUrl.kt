package de.mineto.app.api.models.shop.customer

/**
 * The address the Payback account binding starts at.
 */
data class ApiPaybackUrl(
    val url: String?
)
