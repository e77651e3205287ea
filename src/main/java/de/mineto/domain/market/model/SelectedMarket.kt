/*
 * Holds the id and zip code of the market that MarketRepository reports as selected.
 */
package de.mineto.domain.market.model

data class SelectedMarket(val id: String, val zipCode: String)
