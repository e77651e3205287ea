/*
 * Declares the presenter contract, whose state holds only the id of the market to show.
 */
package de.mineto.presentation.stationary.market.presenter

import de.mineto.presentation.BasePresenter

interface StationarySelectedMarketPresenter : BasePresenter {
    data class PresenterState(val marketId: String)
}
