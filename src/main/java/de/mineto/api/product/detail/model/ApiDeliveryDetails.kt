/*
 * Carries delivery information as nullable strings plus optional cost tables; every field defaults
 * to null, so any subset may be given.
 */
package de.mineto.api.product.detail.model

data class ApiDeliveryDetails(
    val offeredBy: String? = null,
    val deliveredBy: String? = null,
    val merchantImageUrl: String? = null,
    val carrier: String? = null,
    val time: String? = null,
    val costsTables: List<ApiCostsTable>? = null
)
