/*
 * Receives MarkerBitmapProvider through injection and passes it into each PickUpMarketListAdapter
 * it creates, so callers supply only the market list and the two optional callbacks.
 */
package de.mineto.app.components.shop.servicechooser.adapter

import de.mineto.app.components.market.details.MarkerBitmapProvider
import de.mineto.app.components.shop.servicechooser.models.PickUpMarketUiModel

import javax.inject.Inject

class PickUpMarketListAdapterFactory @Inject constructor(val markerBitmapProvider: MarkerBitmapProvider) {

    fun create(
        data: List<PickUpMarketUiModel> = listOf(),
        onMarketClick: ((PickUpMarketUiModel) -> Unit)? = null,
        onMarketSelected: ((PickUpMarketUiModel) -> Unit)? = null) =

        PickUpMarketListAdapter(data, onMarketClick, onMarketSelected, markerBitmapProvider)
}
