package de.mineto.app.components.shop.pickup.promotion

import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.presentation.BasePresenter

/**
 * Presents the Pickup promotion screen.
 */
interface PickupPromotionPresenter : BasePresenter {

    /**
     * Get the [ShopServiceSelection.Pickup] that was passed to this presenter.
     */
    val shopService: ShopServiceSelection.Pickup

    /**
     * Must select the pickup service for the current shop.
     */
    fun onChangeService()

}
