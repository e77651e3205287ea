/*
 * A market detail fragment that takes its behaviour from AbstractMarketDetailFragment, with
 * PickUpMarketUiModel as the source type. This class only injects itself and builds its arguments
 * bundle.
 */
package de.mineto.app.components.shop.servicechooser.ui

import android.os.Bundle

import de.mineto.app.components.market.details.models.MarketDetailViewModel
import de.mineto.app.components.market.details.ui.AbstractMarketDetailFragment
import de.mineto.app.components.shop.servicechooser.models.PickUpMarketUiModel
import de.mineto.app.inject.components.FragmentComponent

class PickUpMarketDetailFragment : AbstractMarketDetailFragment<PickUpMarketUiModel>() {

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    companion object {
        fun newInstance(market: MarketDetailViewModel, source: PickUpMarketUiModel): PickUpMarketDetailFragment {
            return PickUpMarketDetailFragment().apply {
                // The pick-up source and the detail model are stored as parcelables under fixed
                // keys. The capacity of 2 only sizes the bundle for these two entries.
                arguments = Bundle(2).also {
                    it.putParcelable("BUNDLE_KEY_SOURCE_MARKET_VIEW_MODEL", source)
                    it.putParcelable("BUNDLE_KEY_MARKET_VIEW_MODEL", market)
                }
            }
        }
    }
}
