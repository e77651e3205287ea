/*
 * Holds the current open-state text and color, plus the regular and special opening intervals.
 */
package de.mineto.domain.market.model

data class OpeningInformation(
    val currentStateText: String,
    val currentStateColor: String,
    val openingHours: List<OpeningInterval>,
    val specialOpeningHours: List<OpeningInterval>
)
