package de.mineto.domain.market

interface StationaryMarketProvider {

    /**
     * The return type is non-null, so implementations must always supply an id.
     */
    fun getMarketId(): String

}
