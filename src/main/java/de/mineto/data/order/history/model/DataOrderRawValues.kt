/*
 * Holds the order id and open flag attached to each history entry.
 */
package de.mineto.data.order.history.model

data class DataOrderRawValues(val orderId: String, val isOpen: Boolean)
