/*
 * Supplies the stationary market id from whichever market is currently selected in
 * MarketPreferences.
 */
package de.mineto.app.components.stationary

import de.mineto.app.config.MarketPreferences
import de.mineto.domain.market.StationaryMarketProvider
import javax.inject.Inject

class StationaryMarketProviderImpl @Inject constructor(private val marketPrefs: MarketPreferences) :
    StationaryMarketProvider {
    override fun getMarketId(): String? {
        // Returns null when selectedMarket is null.
        return marketPrefs.selectedMarket?.id
    }
}
