package de.mineto.app.components.shop.pickup.promotion

/**
 * Tracks user interactions on the Pickup promotion screen.
 */
interface PickupPromotionTracker {

    /**
     * Tracks a view for the Pickup promotion screen.
     */
    fun trackPage()

    /**
     * Tracks the confirm action.
     */
    fun trackConfirmAction()

}
