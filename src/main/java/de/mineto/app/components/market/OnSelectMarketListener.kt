package de.mineto.app.components.market

/**
 * A listener notified when a market is selected.
 *
 * @param <T> the market data type
 */
interface OnSelectMarketListener<T> {

    /**
     * Gets called when a market is selected.
     */
    fun onSelectMarket(market: T)
}
