/*
 * Opening state of a market: the current status text and color, plus regular and special interval
 * lists.
 */
package de.mineto.data.market.model

data class DataOpeningInformation(
    val currentStateText: String,
    val currentStateColor: String,
    val openingHours: List<DataOpeningInterval>,
    val specialOpeningHours: List<DataOpeningInterval>
)
