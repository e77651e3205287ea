/*
 * Wraps one nullable delivery address id in its own data class.
 */
package de.mineto.app.api.models.shop.customer

data class ApiDeliveryAddressId(
    val deliveryAddressId: String?,
)
