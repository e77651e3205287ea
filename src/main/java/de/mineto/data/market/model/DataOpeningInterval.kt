/*
 * Pairs a days text with an hours text, both held as plain strings.
 */
package de.mineto.data.market.model

data class DataOpeningInterval(
    val days: String,
    val hours: String
)
