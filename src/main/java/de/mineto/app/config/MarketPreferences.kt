/*
 * Holds the selected market by delegating every read, write and removal to
 * MarketPreferenceSerializer, so no preference keys are handled in this class.
 */
package de.mineto.app.config

import android.content.SharedPreferences
import de.mineto.app.api.responses.market.ApiMarket
import de.mineto.app.components.storefinder.MarketPreferenceSerializer
import javax.inject.Inject
import javax.inject.Named

/**
 * Preferences for storing selected market information.
 */
class MarketPreferences @Inject
constructor(@Named(NAME) sharedPreferences: SharedPreferences,
            private val marketPreferenceSerializer: MarketPreferenceSerializer
) : BasePreferences(sharedPreferences) {

    fun clearSelectedMarket() {
        marketPreferenceSerializer.removeFromPreferences()
    }

    var selectedMarket: ApiMarket?
        get() = marketPreferenceSerializer.readFromPreferences()
        set(selectedMarket) { selectedMarket?.run {
            marketPreferenceSerializer.writeToPreferences(this)
        } }

    companion object {
        const val NAME = "MARKET"
    }
}
