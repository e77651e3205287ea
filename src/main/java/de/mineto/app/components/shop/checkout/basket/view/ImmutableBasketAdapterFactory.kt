/*
 * Injectable factory that keeps the surcharge and bulky-goods helpers and builds an
 * ImmutableBasketAdapter for a given fragment, so callers supply only the fragment and an optional
 * listener.
 */
package de.mineto.app.components.shop.checkout.basket.view

import androidx.fragment.app.Fragment
import de.mineto.app.components.shop.basket.ui.BasketItemViewHolder
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import javax.inject.Inject

class ImmutableBasketAdapterFactory @Inject constructor(
    private val surchargeDialogHelper: SurchargeDialogHelper,
    private val bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper
) {
    /**
     * The listener defaults to null; ImmutableBasketFragment relies on that default.
     */
    fun create(
        fragment: Fragment,
        basketItemClickListener: BasketItemViewHolder.OnBasketItemClickListener? = null

    ) =
        ImmutableBasketAdapter(fragment, surchargeDialogHelper, bulkyGoodsIconVisibilityHelper, basketItemClickListener)
}
