/*
 * Wraps the order-history entries; orders may be null, not just empty.
 */
package de.mineto.app.api.responses.order

data class ApiOrderHistoryResponse(
    val orders: List<ApiOrderHistoryItem>?
)
