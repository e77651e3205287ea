/*
 * Builds a BasketAdapter for a given fragment and hands it the two injected UI helpers, so callers
 * supply only the fragment and any click listeners.
 */
package de.mineto.app.components.shop.basket.adapter

import androidx.fragment.app.Fragment
import de.mineto.app.components.shop.basket.ui.BasketItemViewHolder
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import javax.inject.Inject

class BasketAdapterFactory @Inject constructor(private val surchargeDialogHelper: SurchargeDialogHelper,
                                               private val bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper) {

    /**
     * Both listeners default to null, so either can be omitted; each call makes a new adapter, but
     * all of them get the same helper instances.
     */
    fun create(fragment : Fragment,
               basketItemClickListener : BasketItemViewHolder.OnBasketItemClickListener? = null,
               partnerDeliveryFeeClickListener : BasketAdapter.OnPartnerDeliveryFeeClickListener? = null) =
            BasketAdapter(fragment, surchargeDialogHelper, bulkyGoodsIconVisibilityHelper, basketItemClickListener, partnerDeliveryFeeClickListener)
}
