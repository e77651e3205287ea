package de.mineto.app.components.shop.pickup.promotion

import de.mineto.presentation.BaseView

/**
 * Part of the MVP pattern. Displays the Pickup promotion screen.
 */
interface PickupPromotionView : BaseView {

    /**
     * Informs the view that the service change is completed. Must be called on the UI thread.
     */
    fun complete()

}
