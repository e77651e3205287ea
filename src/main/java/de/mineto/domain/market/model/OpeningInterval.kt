/*
 * Describes one opening interval, with its days and hours both kept as free-form strings.
 */
package de.mineto.domain.market.model

data class OpeningInterval(
    val days: String,
    val hours: String
)
