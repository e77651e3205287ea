/*
 * Data-layer error that names the missing market id and keeps the cause.
 */
package de.mineto.data.market.repository

class MarketNotFoundException(marketId: String, cause: Throwable) :
    RuntimeException("Market not found with id: $marketId", cause)
