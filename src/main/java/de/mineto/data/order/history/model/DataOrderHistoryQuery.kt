/*
 * Carries the paging and delivery-info options for one remote history fetch.
 */
package de.mineto.data.order.history.model

data class DataOrderHistoryQuery(val page: Int, val objectsPerPage: Int, val includeAdditionalDeliveryInfo: Boolean)
