/*
 * Kinds of market a DataMarket can have, with INVALID as a separate value.
 */
package de.mineto.data.market.model

enum class DataMarketType {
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
