/*
 * Wraps a nullable list of delivery addresses, so a missing list differs from an empty one.
 */
package de.mineto.app.api.responses.shop.customer

import de.mineto.app.api.models.shop.customer.ApiDeliveryAddress

data class ApiDeliveryAddresses(
    val deliveryAddresses: List<ApiDeliveryAddress>?
)
