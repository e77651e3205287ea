/*
 * Contract for building a market detail view and binding view-model data to it.
 */
package de.mineto.app.components.market.details.ui

import android.view.View

import de.mineto.app.components.market.details.models.MarketDetailViewModel

interface MarketDetailProvider {

    fun getDetailView(): View

    fun bindView(data: MarketDetailViewModel)

    fun extraPaddingInDp(): Int = 0
}
