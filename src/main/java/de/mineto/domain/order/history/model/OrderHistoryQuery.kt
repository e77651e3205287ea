/*
 * Paging options for an order-history request; the defaults ask for page 1 with 20 entries per
 * page.
 */
package de.mineto.domain.order.history.model

data class OrderHistoryQuery(
    val objectsPerPage: Int = 20,
    val page: Int = 1,
    val includeAdditionalDeliveryInfo: Boolean = true,
)
