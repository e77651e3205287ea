package de.mineto.app.components.shop.basket.view

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.partner.deliverycost.model.DetailTable
import java.util.ArrayList

/** View interface to react on basket changes. */
interface BasketView {

    /** Reset swipe refresh layout.*/
    fun resetSwipeRefreshLayout()

    /** Update basket view.*/
    fun updateBasket(basket: ViewBasket)

    /** Update toolbar checkout button.*/
    fun updateToolbarCheckoutButton(isEnabled: Boolean, price: String)

    /**
     * Show generic basket error, used where the offline case does not apply.
     */
    fun showGenericBasketError()

    /** Show error when the basket is offline.*/
    fun showOfflineBasketError()

    /** Show dialog when [Basket] was changed.*/
    fun showBasketChangedDialog(basket: Basket)

    /** Show dialog when the order [limit] is reached.*/
    fun showOrderLimitReachedDialog(limit: Int)

    /**
     * Open partner delivery cost info with the cost table and partner details; [deliveryService]
     * may be null.
     */
    fun showPartnerDeliveryCostInfoActivity(costTable: ArrayList<DetailTable>?, partnerLogoUrl: String?, partnerName: String?, deliveryService: String?)

    /**
     * Update the motivation part of the view from [basket].
     */
    fun updateMotivation(basket: ViewBasket)
}
