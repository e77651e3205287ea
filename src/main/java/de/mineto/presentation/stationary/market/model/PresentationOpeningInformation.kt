/*
 * Pairs a display text for a market's current state with its color string.
 */
package de.mineto.presentation.stationary.market.model

data class PresentationOpeningInformation (
    val currentStateText: String,
    val currentStateColor: String
)
