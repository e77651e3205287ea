/*
 * Serves the market saved in preferences to the data layer. Reading maps the stored market to its
 * id and postal code, and clearing removes it. Both calls do nothing until subscribed.
 */
package de.mineto.app.components.market

import de.mineto.app.config.MarketPreferences
import de.mineto.data.market.repository.MarketLocalSource
import de.mineto.domain.market.model.SelectedMarket
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * Reads and clears the selected market stored in [MarketPreferences].
 */
class MarketLocalSourceImpl @Inject constructor(
    private val preferences: MarketPreferences
) : MarketLocalSource {

    override fun getMarket(): Maybe<SelectedMarket> {
        // defer reads the preference at subscription time, not at call time. If no market is
        // stored, the Maybe completes empty without an error.
        return Maybe.defer {
            preferences.selectedMarket?.let { selectedMarket ->
                Maybe.just(
                    SelectedMarket(
                        id = selectedMarket.id,
                        zipCode = selectedMarket.address.postalCode
                    )
                )
            } ?: Maybe.empty<SelectedMarket>()
        }
    }

    override fun clearMarket(): Completable =
        Completable.fromAction { preferences.clearSelectedMarket() }

}
