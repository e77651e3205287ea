/*
 * Lists the types a Market can have, including INVALID.
 */
package de.mineto.domain.market.model

enum class MarketType {
    NAHKAUF_NEU, NAHKAUF_ALT, REWE, REWE_CENTER, REWE_CITY, REWE_XL, REWE_TO_GO, TOOM, INVALID
}
