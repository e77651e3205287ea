/*
 * Closed set of market types, with INVALID as a separate member.
 */
package de.mineto.presentation.stationary.market.model

enum class PresentationMarketType {
    NAHKAUF_NEU,
    NAHKAUF_ALT,
    REWE,
    REWE_CENTER,
    REWE_CITY,
    REWE_XL,
    REWE_TO_GO,
    TOOM,
    INVALID
}
