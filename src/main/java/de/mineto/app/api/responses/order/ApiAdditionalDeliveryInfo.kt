/*
 * Holds delivery status details for an order; all five fields are nullable.
 */
package de.mineto.app.api.responses.order

data class ApiAdditionalDeliveryInfo(
    val title: String?,
    val delayClass: String?,
    val estimated: String?,
    val state: String?,
    val lastUpdated: String?
)
