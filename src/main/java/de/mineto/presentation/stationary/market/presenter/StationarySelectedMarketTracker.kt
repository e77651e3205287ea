/*
 * Two tracking callbacks, each fired just before the view calls or navigates.
 */
package de.mineto.presentation.stationary.market.presenter

interface StationarySelectedMarketTracker {
    fun trackCallMarket()
    fun trackNavigateToMarket()
}
