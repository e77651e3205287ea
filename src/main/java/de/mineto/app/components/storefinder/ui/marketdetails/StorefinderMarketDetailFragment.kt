/*
 * Specialises AbstractMarketDetailFragment for ApiMarket. It injects MarketPreferences and Tracker
 * and answers the base class's callbacks for calling the market, starting navigation and resetting
 * the selection. newInstance stores the raw market and its view model together in the arguments.
 */
package de.mineto.app.components.storefinder.ui.marketdetails

import android.os.Bundle

import de.mineto.app.api.responses.market.ApiMarket
import de.mineto.app.api.responses.market.toMarketDetailViewModel
import de.mineto.app.components.market.details.ui.AbstractMarketDetailFragment
import de.mineto.app.components.storefinder.extensions.trackCallMarket
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.config.MarketPreferences
import de.mineto.app.inject.components.FragmentComponent

import javax.inject.Inject

/**
 * Market details of the store finder; selecting a market is handed to the host activity.
 */
class StorefinderMarketDetailFragment : AbstractMarketDetailFragment<ApiMarket>() {

    @Inject
    internal lateinit var marketPreferences: MarketPreferences

    @Inject
    internal lateinit var tracker: Tracker

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Fills marketPreferences and tracker. Reading either of them before this point throws,
        // because both are lateinit.
        component.inject(this)
    }

    override fun onPhoneClick() {
        tracker.trackCallMarket()
    }

    override fun onStartNavigationClick() {
        tracker.trackClick(TrackingPage.create("marktsuche", "ergebnis_marktseite"))
            .add(TrackingEvent("routeMarket"))
            .publish()
    }

    /**
     * Unchecking the selected market forgets it.
     */
    override fun onResetMarket() {
        marketPreferences.clearSelectedMarket()
    }

    companion object {
        fun newInstance(market: ApiMarket, hasSelectedMarket: Boolean): StorefinderMarketDetailFragment {
            return StorefinderMarketDetailFragment().apply {
                // hasSelectedMarket only shapes the view model. The raw ApiMarket is stored
                // unchanged under its own key.
                arguments = Bundle(2).also {
                    it.putParcelable(BUNDLE_KEY_SOURCE_MARKET_VIEW_MODEL, market)
                    it.putParcelable(BUNDLE_KEY_MARKET_VIEW_MODEL, market.toMarketDetailViewModel(hasSelectedMarket))
                }
            }
        }
    }
}
