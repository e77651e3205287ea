package de.mineto.domain.market

interface StationaryMarketProvider {

    /**
     * Null when no market is selected.
     */
    fun getMarketId(): String?

}
