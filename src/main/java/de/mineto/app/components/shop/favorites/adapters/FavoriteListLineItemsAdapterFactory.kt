/*
 * Builds a FavoriteListLineItemsAdapter by combining the injected surcharge and bulky-goods
 * helpers with a fragment and listener given on each call.
 */
package de.mineto.app.components.shop.favorites.adapters

import androidx.fragment.app.Fragment
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import javax.inject.Inject

class FavoriteListLineItemsAdapterFactory @Inject constructor(
        private val surchargeDialogHelper: SurchargeDialogHelper,
        private val bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper
) {

    /**
     * Each call returns a new adapter instance, and a null listener is passed through unchanged.
     */
    fun create(
            fragment: Fragment,
            listener: FavoriteListLineItemsAdapter.Listener?
    ): FavoriteListLineItemsAdapter = FavoriteListLineItemsAdapter(
            fragment,
            surchargeDialogHelper,
            listener,
            bulkyGoodsIconVisibilityHelper
    )
}
