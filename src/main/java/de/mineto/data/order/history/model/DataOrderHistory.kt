/*
 * Holds one fetched order history entry; value and date stay unparsed strings.
 */
package de.mineto.data.order.history.model

data class DataOrderHistory(val id: String, val value: String, val date: String, val tags: List<String>,
                            val rawValues: DataOrderRawValues)
